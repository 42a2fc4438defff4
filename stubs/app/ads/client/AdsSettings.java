// Stand-in for a Google Mobile Ads internal (the ads flag values; none are set here) (no package serves this name): only the members the first-commit app/util files call.
package app.ads.client;

import java.util.HashMap;
import java.util.Map;

public final class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();

    public final Map config = new HashMap();
}
