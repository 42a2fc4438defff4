// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): parcel helpers (c writes a parcelable with its presence flag).
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class z_2 {
    public static void c(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }
}
