// Stand-in for the menu presenter type that ViewBridge's signature names (type only) (no package serves this name): only the members the first-commit app/util files call.
package presentation;

public class Presenter {
}
