// Stand-in for a shrunk library type that util/Preconditions takes (type only) (no package serves this name): only the members the first-commit app/util files call.
package app.presentation;

public class Presenter {
}
