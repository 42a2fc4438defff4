/*
 * Holds a label and a list and writes them to an Android Parcel under tags 1 and 2, between an
 * opening call and a closing call that receives the opening call's int result.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;

public final class WordList extends parcel.ParcelableBase {

    public static final Parcelable.Creator<WordList> CREATOR = new creator.ParcelCreator(13);
    public final String label;
    public final List words;

    public WordList(String label, ArrayList words) {
        this.label = label;
        this.words = words;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int p0 = d_2.J(dest, 20293);
        d_2.E(dest, 1, this.label);
        d_2.I(dest, 2, this.words);
        d_2.M(dest, p0);
    }
}
