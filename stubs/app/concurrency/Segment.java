// Stand-in for a shrunk kotlinx-coroutines internal (Segment of a concurrent linked list) under the name the shrunk code uses: id, isRemoved and remove.
package app.concurrency;

public abstract class Segment extends LinkedNode {
    public final long id;

    public Segment(long id) {
        this.id = id;
    }

    public abstract boolean isRemoved();

    public abstract void remove();
}
