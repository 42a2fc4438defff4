// Stand-in for the same shrunk, merged Parcelable.Creator (creator.ParcelCreator) under another name.
package creator;

public class IndexedCreator extends creator.ParcelCreator {
    public IndexedCreator(int kind) {
        super(kind);
    }
}
