// Stand-in for a kotlinx-coroutines internal under the app.flow package: the owner an aborted flow names.
package app.flow;

public interface TaskRunner {
}
