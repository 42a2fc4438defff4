// Stand-in for Volley's Request under a shrunk name (type only) (no package serves this name): only the members the first-commit app/util files call.
package http;

public class Request {
}
