// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

import app.codec.ElementTransform;

/** Guava Lists.TransformingSequentialList. */
public final class rz0 extends AbstractSequentialList {
    public final List a;
    public final ElementTransform b;

    /**
     * This stub never checks for null arguments, unlike Guava, whose constructor rejects a null
     * list or function at once.
     */
    public rz0(List a, ElementTransform b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int size() {
        return a.size();
    }

    @Override
    public ListIterator listIterator(int index) {
        ListIterator it = a.listIterator(index);
        return new java.util.ListIterator() {
            public boolean hasNext() { return it.hasNext(); }
            public Object next() { return b.apply(it.next()); }
            public boolean hasPrevious() { return it.hasPrevious(); }
            public Object previous() { return b.apply(it.previous()); }
            public int nextIndex() { return it.nextIndex(); }
            public int previousIndex() { return it.previousIndex(); }
            public void remove() { it.remove(); }
            public void set(Object o) { throw new UnsupportedOperationException(); }
            public void add(Object o) { throw new UnsupportedOperationException(); }
        };
    }
}
