// Stand-in for a shrunk, merged Parcelable.Creator (kind = which parcelable it makes); the per-kind readers are not in the first commit, so reading one is refused.
package creator;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * This always throws, where a real creator reads the object.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("no reader for parcelable kind " + this.kind);
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
