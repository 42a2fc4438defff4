// Stand-in for a library direct executor under a renamed package (origin: androidx.privacysandbox.ads): runs each task on the calling thread.
package executor

import java.util.concurrent.Executor

class TaskExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
