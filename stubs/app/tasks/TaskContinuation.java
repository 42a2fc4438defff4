// Stand-in for Play services' Task Continuation under an app-side name: then.
package app.tasks;

public interface TaskContinuation {
    Object then(CollectionIterator task);
}
