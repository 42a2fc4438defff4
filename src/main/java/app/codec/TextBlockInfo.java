/*
 * Holds a label, a bounding Rect, a text string, two lists and an x,y float position in final
 * fields, and writes them to an Android Parcel under numbered tags 1 through 7. Its CREATOR comes
 * from the shared creator class built with 11.
 */
package app.codec;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;

public final class TextBlockInfo extends parcel.ParcelableBase {

    public static final Parcelable.Creator<TextBlockInfo> CREATOR = new creator.ParcelCreator(11);
    public final List lines;
    public final List words;
    public final Rect bounds;
    public final String label;
    public final float positionX;
    public final float positionY;
    public final String text;

    public TextBlockInfo(float positionX, float positionY, Rect bounds, String label, String text, ArrayList lines,
            ArrayList words) {
        this.label = label;
        this.bounds = bounds;
        this.lines = lines;
        this.text = text;
        this.positionX = positionX;
        this.positionY = positionY;
        this.words = words;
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
        d_2.y(dest, 5, this.positionX);
        d_2.y(dest, 6, this.positionY);
        // Here words comes last at tag 7 after the floats at 5 and 6, unlike BoundedTextInfo; tag
        // numbers must match whatever reads this parcel.
        d_2.I(dest, 7, this.words);
        d_2.M(dest, p0);
    }
}
