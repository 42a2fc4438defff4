// Stand-in for Guava's ImmutableList as ListElements reads it (size, get) (no package serves this name): only the members the first-commit app/util files call.
package app.util;

public interface IndexedList {
    int size();

    Object get(int index);
}
