// Stand-in for a shrunk ads-SDK type (type only) (no package serves this name): only the members the first-commit app/util files call.
package app.shared;

public class SharedObject {
}
