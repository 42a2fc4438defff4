// Stand-in for helpers merged under a shrunk Glide name: the androidx.core TypefaceCompatUtil helpers (g, p, k, j: joins the served TypefaceCompatUtil), the GMS SafeParcelWriter steps the parcelables call (J begin header, M finish header, E string, D parcelable, I typed list, H typed array, y float, A int, v boolean: over the served SafeParcelWriter) and h (close quietly).
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.graphics.TypefaceCompatUtil;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.util.List;

public final class d_2 {
    public static void g(Closeable closeable) {
        TypefaceCompatUtil.closeQuietly(closeable);
    }

    public static File p(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean k(File file, InputStream inputStream) {
        return TypefaceCompatUtil.copyToFile(file, inputStream);
    }

    public static boolean j(File file, Resources resources, int id) {
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }

    public static void h(Closeable closeable) {
        TypefaceCompatUtil.closeQuietly(closeable);
    }

    /** Begins the object header; headerId is always the object-header id 20293. */
    public static int J(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void M(Parcel parcel, int headerPosition) {
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public static void E(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void D(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void I(Parcel parcel, int id, List values) {
        SafeParcelWriter.writeTypedList(parcel, id, values, false);
    }

    public static void H(Parcel parcel, int id, Parcelable[] values, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, values, flags, false);
    }

    public static void y(Parcel parcel, int id, float value) {
        SafeParcelWriter.writeFloat(parcel, id, value);
    }

    public static void A(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void v(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }
}
