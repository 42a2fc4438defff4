// Stand-in for Play services' Task under an app-side name: the outcome calls.
package app.tasks;

public interface CollectionIterator {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
