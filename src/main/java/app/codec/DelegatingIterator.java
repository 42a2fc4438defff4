/*
 * Wraps another Iterator, forwarding hasNext and remove unchanged and passing each element from
 * next through the subclass's transform.
 */
package app.codec;

import java.util.Iterator;

public abstract class DelegatingIterator implements Iterator {
    public final Iterator delegate;

    public DelegatingIterator(Iterator it) {
        // A null iterator fails here with NullPointerException rather than on first use.
        it.getClass();
        this.delegate = it;
    }

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final Object next() {
        return transform(this.delegate.next());
    }

    public final void remove() {
        this.delegate.remove();
    }

    abstract Object transform(Object obj);
}
