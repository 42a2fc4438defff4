/*
 * Parcelable value with four strings, an int confidence and a boolean enabled flag; writeToParcel
 * writes them and an IndexedCreator built with index 14 rebuilds them.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import creator.IndexedCreator;
import parcel.ParcelableBase;

public final class LabelOptions extends ParcelableBase {

    public static final Parcelable.Creator<LabelOptions> CREATOR = new IndexedCreator(14);

    public final String label;

    public final String languageTag;

    public final String script;

    public final String region;

    public final int confidence;

    public final boolean enabled;

    public LabelOptions(boolean enabled, String label, String languageTag, String script, String region, int confidence) {
        this.label = label;
        this.languageTag = languageTag;
        this.script = script;
        this.region = region;
        this.confidence = confidence;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids do not follow constructor order: label, languageTag and script take ids 1 to
        // 3, then enabled is 4, confidence 5 and region 6. The value from this first call is
        // handed to the closing call.
        int header = d_2.J(parcel, 20293);
        d_2.E(parcel, 1, this.label);
        d_2.E(parcel, 2, this.languageTag);
        d_2.E(parcel, 3, this.script);
        d_2.v(parcel, 4, this.enabled);
        d_2.A(parcel, 5, this.confidence);
        d_2.E(parcel, 6, this.region);
        d_2.M(parcel, header);
    }
}
