// Stand-in for Google Mobile Ads (play-services-ads), shrunk name: RewardedAd. b = load (reports no fill on the main looper), d = show.
package j5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import t4.AdRequest;
import t4.LoadAdError;
import t4.j_2;

public abstract class b_2 {
    /**
     * This always fails with no fill, so no ad is ever loaded.
     */
    public static void b(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new j_2(LoadAdError.ERROR_CODE_NO_FILL, "No fill.")));
    }

    public abstract void d(Activity activity, OnUserEarnedRewardListener listener);
}
