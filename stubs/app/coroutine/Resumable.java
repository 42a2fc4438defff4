// Stand-in for the kotlin Continuation under the name the shrunk code uses: its context is an ExecutionContext.
package app.coroutine;

public interface Resumable extends kotlin.coroutines.Continuation {
    @Override
    ExecutionContext getContext();
}
