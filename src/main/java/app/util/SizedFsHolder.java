/*
 * Holds one shared fs0 instance, constructed with the argument 29, for static access.
 */
package app.util;

import com.google.android.gms.internal.ads.fs0;

public abstract class SizedFsHolder {
   public static final fs0 sizedFs = new fs0(29);
}
