// Stand-in for Google Mobile Ads (play-services-ads), shrunk package t4 = com.google.android.gms.ads: AdView.
package t4;

import android.content.Context;

public class AdView extends com.google.android.gms.ads.AdView {
    public AdView(Context context) {
        super(context);
    }
}
