/*
 * Parcelable with no fields. writeToParcel makes only an opening call and a closing call, and
 * passes the int from the first to the second.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;
import parcelable.ParcelableBase;

public final class ParcelableMarker extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableMarker> CREATOR = new ParcelCreator(6);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int position = com.bumptech.glide.d_2.J(parcel, 20293);
        com.bumptech.glide.d_2.M(parcel, position);
    }
}
