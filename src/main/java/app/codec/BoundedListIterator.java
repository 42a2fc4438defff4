/*
 * A bidirectional list iterator whose index is a cursor between positions 0 and size. next and
 * previous move the cursor and fetch the element on the side they cross through the subclass's
 * elementAt.
 */
package app.codec;

import app.popup2.BaseListIterator;

import java.util.NoSuchElementException;

public abstract class BoundedListIterator extends BaseListIterator {
    public final int size;
    public int index;

    public BoundedListIterator(int size, int index) {
        super(2);
        // An index equal to size is allowed and puts the cursor after the last element; any index
        // outside 0..size throws, with a message built by Preconditions.indexMessage.
        if (index >= 0 && index <= size) {
            this.size = size;
            this.index = index;
        } else {
            throw new IndexOutOfBoundsException(Preconditions.indexMessage(index, "index", size));
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // previous decrements the cursor before reading, so from index 2 it returns elementAt(1)
        // and leaves index at 1, the value previousIndex had reported.
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    public abstract Object elementAt(int i);
}
