// Stand-in for a Google Mobile Ads internal (the ad sizes of a request) (no package serves this name): only the members the first-commit app/util files call.
package app.ads.client;

import android.content.Context;

import app.ads.AdSize;

public final class AdSizeProvider {
    public final Context context;
    public final AdSize[] sizes;

    public AdSizeProvider(Context context, AdSize[] sizes) {
        this.context = context;
        this.sizes = sizes;
    }
}
