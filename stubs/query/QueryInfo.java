// Stand-in for the type ViewBridge.setQueryInfo takes (type only) (no package serves this name): only the members the first-commit app/util files call.
package query;

public class QueryInfo {
}
