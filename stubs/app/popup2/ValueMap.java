// Stand-in for Guava's ImmutableMap under a shrunk name (kind = the R8 classId) (no package serves this name): only the members the first-commit app/util files call.
package app.popup2;

public abstract class ValueMap {
    public final int kind;

    public ValueMap(int kind) {
        this.kind = kind;
    }

    public abstract Object createValues();

    public abstract Object get(Object key);

    public abstract Object createEntrySet();

    public abstract Object createKeySet();

    public abstract int size();
}
