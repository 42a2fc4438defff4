package app.codec;

public final class IndexedList extends BoundedListIterator {
    public final ImmutableList source;

    public IndexedList(ImmutableList list, int i) {
        super(list.size(), i);
        this.source = list;
    }

    @Override
    public final Object elementAt(int i) {
        // Reads straight from the source list held by reference; no copy is taken at construction.
        return this.source.get(i);
    }
}
