// Stand-in for a shrunk kotlinx-coroutines internal (ConcurrentLinkedListNode) under the name the shrunk code uses: the next link and its field updater NEXT.
package app.concurrency;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedNode {
    public static final AtomicReferenceFieldUpdater NEXT = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "next");

    public volatile Object next;
}
