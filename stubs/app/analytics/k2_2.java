// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): the service client (o and p its checks, C queues a task); the same client as EventProcessor.
package app.analytics;

public class k2_2 extends EventProcessor {
    public void o() {
    }

    public void p() {
    }

    public void C(Runnable task) {
        if (isConnected()) {
            task.run();
        } else {
            pending.add(task);
        }
    }
}
