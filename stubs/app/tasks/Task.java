// Stand-in for the GMS Task under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.tasks;

public abstract class Task {
    public abstract Exception getException();

    public abstract Object getResult();
}
