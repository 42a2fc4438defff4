/*
 * Holds a label, a bounding Rect, a text string, two lists and an x,y float position in final
 * fields, and writes them to an Android Parcel under numbered tags 1 through 7. Its CREATOR comes
 * from the shared creator class, built here with 12 where the other parcelables in this package
 * pass other numbers.
 */
package app.codec;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;

public final class BoundedTextInfo extends parcel.ParcelableBase {

    public static final Parcelable.Creator<BoundedTextInfo> CREATOR = new creator.ParcelCreator(12);
    public final Rect bounds;
    public final String label;
    public final List lines;
    public final float positionX;
    public final float positionY;
    public final String text;
    public final List words;

    /**
     * The argument order differs from both the field order and the tag order, so callers pass the
     * two floats first.
     */
    public BoundedTextInfo(float positionX, float positionY, Rect bounds, String label, String text, ArrayList lines,
            ArrayList words) {
        this.label = label;
        this.bounds = bounds;
        this.lines = lines;
        this.text = text;
        this.words = words;
        this.positionX = positionX;
        this.positionY = positionY;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The int from this opening call goes to the closing call on the last line, so every field
        // write must stay between the two.
        int p0 = d_2.J(dest, 20293);
        d_2.E(dest, 1, this.label);
        d_2.D(dest, 2, this.bounds, flags);
        d_2.I(dest, 3, this.lines);
        d_2.E(dest, 4, this.text);
        // Here words takes tag 5 and the floats follow at 6 and 7, unlike TextBlockInfo; tag
        // numbers must match whatever reads this parcel.
        d_2.I(dest, 5, this.words);
        d_2.y(dest, 6, this.positionX);
        d_2.y(dest, 7, this.positionY);
        d_2.M(dest, p0);
    }
}
