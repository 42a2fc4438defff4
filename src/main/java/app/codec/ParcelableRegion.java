/*
 * Parcelable holding a title, bounds, two lists and a label. writeToParcel writes them under ids 1
 * to 5 between an opening call and a closing call.
 */
package app.codec;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import parcel.ParcelCreator;
import parcelable.ParcelableBase;

public final class ParcelableRegion extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRegion> CREATOR = new ParcelCreator(10);
    public final String title;
    public final Rect bounds;
    public final List items;
    public final String label;
    public final List tags;

    public ParcelableRegion(String str, Rect rect, ArrayList arrayList, String str2, ArrayList arrayList2) {
        this.title = str;
        this.bounds = rect;
        this.items = arrayList;
        this.label = str2;
        this.tags = arrayList2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int position = com.bumptech.glide.d_2.J(parcel, 20293);
        // Field ids 1 to 5 follow declaration order. Only the Rect write also receives the
        // caller's flags i, and the int from the opening call is passed to the closing call after
        // the last field.
        com.bumptech.glide.d_2.E(parcel, 1, this.title);
        com.bumptech.glide.d_2.D(parcel, 2, this.bounds, i);
        com.bumptech.glide.d_2.I(parcel, 3, this.items);
        com.bumptech.glide.d_2.E(parcel, 4, this.label);
        com.bumptech.glide.d_2.I(parcel, 5, this.tags);
        com.bumptech.glide.d_2.M(parcel, position);
    }
}
