/*
 * Parcelable holding a string, a bounding Rect, a list of lines and two floats, written by
 * writeToParcel and rebuilt by an IndexedCreator built with index 15.
 */
package app.codec;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import creator.IndexedCreator;
import parcel.ParcelableBase;

import java.util.ArrayList;
import java.util.List;

public final class TextBlock extends ParcelableBase {

    public static final Parcelable.Creator<TextBlock> CREATOR = new IndexedCreator(15);

    public final String text;

    public final Rect boundingBox;

    public final List lines;

    public final float spacing;

    public final float lineHeight;

    /**
     * The list is stored by reference, so later changes to the caller's ArrayList show through
     * lines.
     */
    public TextBlock(String text, Rect boundingBox, ArrayList lines, float spacing, float lineHeight) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.lines = lines;
        this.spacing = spacing;
        this.lineHeight = lineHeight;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from this opening call closes the block at the end. Flags are forwarded only
        // for the Rect, and the lines list goes in as id 3.
        int header = d_2.J(parcel, 20293);
        d_2.E(parcel, 1, this.text);
        d_2.D(parcel, 2, this.boundingBox, flags);
        d_2.I(parcel, 3, this.lines);
        d_2.y(parcel, 4, this.spacing);
        d_2.y(parcel, 5, this.lineHeight);
        d_2.M(parcel, header);
    }
}
