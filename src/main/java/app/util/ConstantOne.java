/*
 * Exposes one shared, statically created ab0 instance constructed with the argument 1.
 */
package app.util;

import com.google.android.gms.internal.ads.ab0;

public abstract class ConstantOne {

    public static final ab0 value =
            new ab0(1);
}
