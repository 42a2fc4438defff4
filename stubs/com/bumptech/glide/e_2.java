// Stand-in for a shrunk androidx.core ContextCompat helper merged under a Glide name (no package serves this name): a is the permission check of support.compat.ColorResources.
package com.bumptech.glide;

import android.content.Context;

public final class e_2 {
    public static int a(Context context, String permission) {
        return support.compat.ColorResources.checkPermissionGranted(context, permission);
    }
}
