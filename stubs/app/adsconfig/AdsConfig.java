// Stand-in for a Google Mobile Ads internal under an app-side name (the ads SDK is not served): the flag values (with no remote config each flag gives its default).
package app.adsconfig;

import com.google.android.gms.internal.ads.ue;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(ue flag) {
            return flag.defaultValue;
        }
    }
}
