// Stand-in for appcompat's ActionMode.Callback-like type that ViewBridge's signature names (type only) (no package serves this name): only the members the first-commit app/util files call.
package appview;

public class ActionModeCallback {
}
