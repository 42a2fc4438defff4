/*
 * Parcelable value holding four int coordinates and a float scale, written by writeToParcel and
 * rebuilt through an IndexedCreator built with index 4.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import creator.IndexedCreator;
import parcel.ParcelableBase;

public final class FrameSize extends ParcelableBase {

    public static final Parcelable.Creator<FrameSize> CREATOR = new IndexedCreator(4);

    public final int startX;

    public final int startY;

    public final int endX;

    public final int endY;

    public final float scale;

    public FrameSize(int startX, int startY, int endX, int endY, float scale) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.scale = scale;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from this first call is passed to the closing call, so every field write must
        // stay between them; ids 2 to 6 key the fields and id 1 is unused.
        int header = d_2.J(parcel, 20293);
        d_2.A(parcel, 2, this.startX);
        d_2.A(parcel, 3, this.startY);
        d_2.A(parcel, 4, this.endX);
        d_2.A(parcel, 5, this.endY);
        d_2.y(parcel, 6, this.scale);
        d_2.M(parcel, header);
    }
}
