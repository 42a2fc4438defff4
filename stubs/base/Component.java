// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the component base (owner, worker-thread check).
package base;

public abstract class Component {
    public Object owner;

    public Component(int ignored) {
    }

    public void checkOnWorkerThread() {
    }
}
