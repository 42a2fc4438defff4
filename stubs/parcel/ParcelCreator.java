// Stand-in for the same shrunk, merged Parcelable.Creator (creator.ParcelCreator) under another name.
package parcel;

public class ParcelCreator extends creator.ParcelCreator {
    public ParcelCreator(int kind) {
        super(kind);
    }
}
