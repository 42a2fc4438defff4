// Stand-in for an R8-merged library class (ctor(classId) only) (no package serves this name): only the members the first-commit app/util files call.
package app.util;

public final class SpecFactory {
    public final int kind;

    public SpecFactory(int kind) {
        this.kind = kind;
    }
}
