// Stand-in for Google Mobile Ads' device checks (the ads SDK is not served): isSupported answers no (no ads here).
package device;

import android.content.Context;

public final class DeviceChecks {
    public static boolean isSupported(Context context) {
        return false;
    }
}
