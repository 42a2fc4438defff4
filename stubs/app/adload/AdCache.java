// Stand-in for a Google Mobile Ads internal under an app-side name (the ads SDK is not served): the loaded ads by placement id.
package app.adload;

import java.util.HashMap;

public class AdCache {
    public final Object loaded = new HashMap();
}
