/*
 * Drives MainActivity under Robolectric to check how premium state, the remove-ads price label,
 * rewarded and banner ads, stored remote flag defaults and the forced-update prompt show on the
 * main screen. Each test first fills the payment client's test products or purchases, the shared
 * preferences or the feature flags, then calls open(), which builds a fresh activity and lets it
 * run through idle(2000). Static state is reset before each test and the purchase lists are
 * emptied after it, so no test inherits another's paid state. Preferences are not reset between
 * two open() calls in one test, so a second open() sees what the first one stored.
 */
package com.dradevo.allpopup;

import static com.dradevo.allpopup.MainScreenTest.idle;
import static com.dradevo.allpopup.MainScreenTest.prefs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.activity.result.IntentSenderRequest;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.billing.OfferDetails;
import app.billing.PhasePrice;
import app.billing.PlayPaymentClient;
import app.billing.ProductInfo;
import app.popup.FeatureFlags;
import app.popup.RewardedAdHelper;

/** Premium, rewarded and banner ads, remote config and in-app update over the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PremiumAdsTest {
    /**
     * The activity under test; each open() replaces it, so assertions after a later open() read
     * the newest screen.
     */
    MainActivity a;

    /**
     * Static fields outlive every activity, so this nulls FeatureFlags.prefs, puts the rewarded
     * hour back to 1, turns forced update off and drops any ad a previous test planted in
     * RewardedAdHelper.interstitialAd.
     */
    @Before
    public void freshFlags() {
        FeatureFlags.prefs = null;
        FeatureFlags.rewardedAdHour = 1;
        FeatureFlags.forceUpdate = false;
        RewardedAdHelper.interstitialAd = null;
    }

    /**
     * Empties the static subscription purchases and product list after every test, since a paid
     * answer left here would make the next test's open() show premium.
     */
    @After
    public void unpaid() {
        PlayPaymentClient.setTestPurchases("subs", new ArrayList<>());
        PlayPaymentClient.setTestProducts(new ArrayList<>());
    }

    /**
     * Builds, creates, starts and resumes a new MainActivity, then idles it long enough that, as
     * the rewarded test checks, the splash is gone.
     */
    MainActivity open() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        return a;
    }

    /**
     * The "feature_flags" file opened in private mode (0); the tests read the stored remote
     * defaults from it, and one writes force_update into it before open().
     */
    static SharedPreferences flags() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("feature_flags", 0);
    }

    /**
     * Premium shows the premium panel and subscription management and hides both the remove-ads
     * and rewarded buttons; unpaid is the exact mirror, and premium_time must be nonzero exactly
     * when premium.
     */
    void assertPremium(boolean premium) {
        assertEquals(premium, a.binding.premiumRoot.isShown());
        assertEquals(!premium, a.binding.removeAd.isShown());
        assertEquals(!premium, a.binding.rewardedAds.isShown());
        assertEquals(premium, a.binding.subsManagement.isShown());
        assertEquals(premium, prefs().getLong("premium_time", 0) != 0);
    }

    /**
     * With product 1_m at "$1.00" the button reads "Remove ads\n($1.00/month)"; clicking it with
     * no purchase leaves the screen unpaid and not finishing, and a second open() with a purchase
     * of 1_m shows premium, stores its token and attaches no banner.
     */
    @Test
    public void removeAdsEndsUnpaid_testPaidAnswerShowsPremium() throws Exception {
        // One subscription product with one offer holding one pricing phase; its "$1.00" is what
        // the label wraps as ($1.00/month).
        PlayPaymentClient.setTestProducts(Collections.singletonList(new ProductInfo("1_m", "subs",
                Collections.singletonList(new OfferDetails("offer", Collections.singletonList(new PhasePrice("$1.00")))))));
        open();
        assertEquals("Remove ads\n($1.00/month)", a.binding.removeAd.getText().toString());
        a.binding.removeAd.performClick();
        idle(1000);
        assertPremium(false);
        assertEquals("Remove ads\n($1.00/month)", a.binding.removeAd.getText().toString());
        assertFalse(a.isFinishing());

        // A purchase of 1_m, not yet acknowledged, carrying token tok, which the assert below
        // expects under premium_token.
        PlayPaymentClient.setTestPurchases("subs", Collections.singletonList(new Purchase(
                "{\"productId\":\"1_m\",\"purchaseToken\":\"tok\",\"purchaseState\":0,\"acknowledged\":false}", "sig")));
        open();
        assertPremium(true);
        assertEquals("tok", prefs().getString("premium_token", null));
        assertEquals(0, a.binding.adFrame.getChildCount());
    }

    /**
     * premium_time 5 with the last check ten minutes ago (600000 ms) makes no billing client and
     * keeps premium; moving the last check to 3700000 ms ago, past one hour (3600000 ms), creates
     * the client, and with no purchases set the answer revokes premium.
     */
    @Test
    public void premiumRecheckedAtMostHourly_unpaidAnswerRevokes() {
        long now = System.currentTimeMillis();
        prefs().edit().putLong("premium_time", 5L).putString("premium_token", "tok").putBoolean("premium_sub", true)
                .putLong("last_premium_checking_time", now - 600_000L).commit();
        open();
        assertNull(a.getAdState().billingClient);
        assertPremium(true);

        prefs().edit().putLong("last_premium_checking_time", now - 3_700_000L).commit();
        open();
        assertNotNull(a.getAdState().billingClient);
        // Revoking writes 0, the token "no" and premium_sub false instead of removing the keys, so
        // each get here finds a stored value, not its fallback.
        assertEquals(0L, prefs().getLong("premium_time", -1));
        assertEquals("no", prefs().getString("premium_token", null));
        assertFalse(prefs().getBoolean("premium_sub", true));
        // The check time is stamped again, at or after the test's own now.
        assertTrue(prefs().getLong("last_premium_checking_time", 0) >= now);
    }

    /**
     * A local server answers /price with "$2.50"; the first open() brings it into pref_price, the
     * second labels the button with it and still creates a billing client, and a third one right
     * after creates none.
     */
    @Test
    public void servedPriceLabelsRemoveAds_refreshedAtMostHourly() throws Exception {
        // Port 8080 must be free or create throws; backlog 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/price", exchange -> {
            byte[] body = "$2.50".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            open();
            // Polls up to 100 times, 50 ms apart (about 5 s), draining the main looper each round
            // so work posted to the main thread can run, and stops as soon as pref_price is
            // non-empty.
            for (int i = 0; i < 100 && prefs().getString("pref_price", "").isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Stops the server even if open() or the wait throws, freeing the port for later
            // tests; delay 0 closes it at once.
            server.stop(0);
        }
        assertEquals("$2.50", prefs().getString("pref_price", ""));
        open();
        assertEquals("Remove ads\n($2.50/month)", a.binding.removeAd.getText().toString());
        assertNotNull(a.getAdState().billingClient);
        open();
        assertNull(a.getAdState().billingClient);
    }

    /**
     * With no ad loaded, OK in the rewarded dialog toasts R.string.fail, drops the dialog, stores
     * no reward time and keeps the button enabled; with an ad whose d reports the reward, the same
     * steps store pref_rewarded_time, disable the button and show "1 hour\nleft", with
     * rewardedAdHour left at 1 by freshFlags.
     */
    @Test
    public void rewardedOkWithoutFillFails_earnedRewardWaits() {
        open();
        a.binding.rewardedAds.performClick();
        idle(100);
        // RewardedAdHelper.dialog is static, so the test reaches the dialog without going through
        // the activity.
        assertTrue(RewardedAdHelper.dialog.isShowing());
        RewardedAdHelper.dialog.findViewById(R.id.ok_button).performClick();
        idle(1000);
        assertEquals(a.getString(R.string.fail), ShadowToast.getTextOfLatestToast());
        assertNull(RewardedAdHelper.dialog);
        assertEquals(0L, prefs().getLong("pref_rewarded_time", 0));
        assertTrue(a.binding.rewardedAds.isEnabled());

        // the test's own filled ad, which the user watches to the end
        RewardedAdHelper.interstitialAd = new j5.b_2() {
            // Calls the listener at once with a null reward item, so the earned-reward path runs
            // without anything being shown.
            @Override
            public void d(Activity activity, OnUserEarnedRewardListener listener) {
                listener.onUserEarnedReward(null);
            }
        };
        a.binding.rewardedAds.performClick();
        idle(100);
        RewardedAdHelper.dialog.findViewById(R.id.ok_button).performClick();
        idle(1000);
        assertTrue(prefs().getLong("pref_rewarded_time", 0) > 0);
        assertFalse(a.binding.rewardedAds.isEnabled());
        assertEquals("1 hour\nleft", a.binding.rewardedAds.getText().toString());
        // After a reward no banner is attached, and a fresh open() shows neither the splash nor a
        // banner.
        assertEquals(0, a.binding.adFrame.getChildCount());
        assertFalse(open().binding.splash.isShown());
        assertEquals(0, a.binding.adFrame.getChildCount());
    }

    /**
     * Built without open() so the splash can be seen at once; after 3000 ms the banner is in
     * adFrame and the remote defaults are stored.
     */
    @Test
    public void opensWithAdsStandIns_storesRemoteDefaults() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(a.binding.splash.isShown());
        idle(3000);
        assertEquals(1, a.binding.adFrame.getChildCount());
        assertNotNull(a.getBannerAdView());
        assertFalse(a.isFinishing());
        SharedPreferences flags = flags();
        // Each get passes a fallback that differs from the expected value, so every assert passes
        // only if the key was actually written.
        assertEquals(60, flags.getInt("opening_ads_interval_min", 0));
        assertEquals(1, flags.getInt("REWARDED_AD_HOUR", 0));
        assertFalse(flags.getBoolean("force_update", true));
        assertTrue(flags.getBoolean("COLLAPSIBLE_ADS", false));
    }

    /**
     * force_update true before open() makes an appUpdateManager, yet no update flow is launched;
     * the test then launches an IntentSender itself through the activity's launcher, and the
     * cancelled result shows the R.string.force_update toast.
     */
    @Test
    public void forcedUpdateFindsNoUpdate_failedFlowAsksToUpdate() {
        flags().edit().putBoolean("force_update", true).commit();
        open();
        assertNotNull(a.appUpdateManager);
        assertNull(shadowOf(a).getLastIntentSenderRequest());
        // the update screen that the launcher starts ends cancelled
        a.getLauncher().launch(new IntentSenderRequest.Builder(PendingIntent.getActivity(a, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE)).build());
        // Answers the request just recorded, using its own requestCode so the activity's result
        // callback matches it.
        shadowOf(a).callOnActivityResult(shadowOf(a).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(a.getString(R.string.force_update), ShadowToast.getTextOfLatestToast());
    }
}
