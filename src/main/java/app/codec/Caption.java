/*
 * Wraps one string and writes it to an Android Parcel under tag 2, between an opening call and a
 * closing call that receives its int result.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

public final class Caption extends parcel.ParcelableBase {

    public static final Parcelable.Creator<Caption> CREATOR = new creator.ParcelCreator(7);
    public final String text;

    public Caption(String text) {
        this.text = text;    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int p0 = d_2.J(dest, 20293);
        d_2.E(dest, 2, this.text);
        d_2.M(dest, p0);
    }
}
