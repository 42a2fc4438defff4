/*
 * Parcelable value holding a marker array, two popup items, two strings, a scale and a flag, all
 * fixed in the constructor. writeToParcel writes these seven values as fields numbered 2 to 8.
 * CREATOR is a ParcelCreator built with 9.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcelcreators.ParcelCreator;
import safeparcel.ParcelableBase;

public final class ParcelableSegments extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSegments> CREATOR = new ParcelCreator(9);
    public final ParcelableMarker[] items;
    public final PopupItem first;
    public final PopupItem second;
    public final String label;
    public final float scale;
    public final String description;
    public final boolean enabled;

    public ParcelableSegments(ParcelableMarker[] markers, PopupItem firstItem, PopupItem secondItem, String str, float f, String str2, boolean z) {
        this.items = markers;
        this.first = firstItem;
        this.second = secondItem;
        this.label = str;
        this.scale = f;
        this.description = str2;
        this.enabled = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value J returns for 20293 is kept and handed back to M once every field is written,
        // so each field call sits between these two calls.
        int headerPosition = com.bumptech.glide.d_2.J(parcel, 20293);
        // Field numbers run from 2 to 8 in the order the fields are declared. The flags argument i
        // is passed on only to the array and to the two nested parcelables.
        com.bumptech.glide.d_2.H(parcel, 2, this.items, i);
        com.bumptech.glide.d_2.D(parcel, 3, this.first, i);
        com.bumptech.glide.d_2.D(parcel, 4, this.second, i);
        com.bumptech.glide.d_2.E(parcel, 5, this.label);
        com.bumptech.glide.d_2.y(parcel, 6, this.scale);
        com.bumptech.glide.d_2.E(parcel, 7, this.description);
        com.bumptech.glide.d_2.v(parcel, 8, this.enabled);
        com.bumptech.glide.d_2.M(parcel, headerPosition);
    }
}
