/*
 * Holds one shared ab0 instance, constructed with the argument 20, for static access.
 */
package app.util;

import com.google.android.gms.internal.ads.ab0;

public abstract class AbConfigHolder {
   public static final ab0 abConfig = new ab0(20);
}
