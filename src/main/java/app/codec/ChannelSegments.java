/*
 * Walks a singly linked chain of Segment objects joined through LinkedNode.NEXT without locks.
 * Missing successors are appended with compare-and-set, and the CLOSED marker is returned as soon
 * as a closed link is met.
 */
package app.codec;

import app.common.Marker;
import app.concurrency.LinkedNode;
import app.concurrency.Segment;
import app.function.TwoArgFunction;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ChannelSegments {

    public static final Marker CLOSED = new Marker("CLOSED");

    // Walks forward to the first live segment whose id is at least the given id, creating missing segments on the way.
    public static final Object findSegmentInternal(Segment segment, long id, TwoArgFunction createNext) {
        while (segment.id < id || segment.isRemoved()) {
            Object next = LinkedNode.NEXT.get(segment);
            Marker closed = CLOSED;
            if (next == closed) {
                return closed;
            }
            Segment nextSegment = (Segment) next;
            if (nextSegment == null) {
                // A missing successor is created with an id one past the current segment. The
                // compare-and-set below can lose a race with another thread; the losing thread
                // drops its segment and rereads NEXT through continue.
                nextSegment = (Segment) createNext.invoke(segment.id + 1L, segment);
                boolean installed;
                while (true) {
                    AtomicReferenceFieldUpdater updater = LinkedNode.NEXT;
                    if (updater.compareAndSet(segment, null, nextSegment)) {
                        installed = true;
                        break;
                    }
                    // A failed compare-and-set while NEXT is still null is retried. A non-null
                    // NEXT means another thread has set the link, so the outer loop follows it
                    // instead.
                    if (updater.get(segment) != null) {
                        installed = false;
                        break;
                    }
                }
                if (!installed) {
                    continue;
                }
                // A segment already marked removed gets remove() called once its new successor is
                // linked.
                if (segment.isRemoved()) {
                    segment.remove();
                }
            }
            segment = nextSegment;
        }
        return segment;
    }
}
