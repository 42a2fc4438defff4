// Stand-in for appcompat's window-callback holder that ViewBridge's signature names (type only) (no package serves this name): only the members the first-commit app/util files call.
package appwindow;

public class WindowCallbackHolder {
}
