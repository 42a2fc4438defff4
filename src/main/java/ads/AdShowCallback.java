/*
 * Acts as one of two unrelated callbacks, depending on which constructor built it. One is a
 * preference change listener that refreshes the text colour summary. The other is a rewarded-ad
 * listener that stamps the reward time into the default shared preferences and then runs an
 * optional follow-up. The fields of the role not chosen stay null, so each callback method relies
 * on the matching constructor having been used.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.dradevo.allpopup.SettingsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Kind 2: change listener of the text colour preference: the summary follows the newly chosen value.
 * Kind 1: reward listener of a rewarded ad: an earned reward records pref_rewarded_time.
 */
public final class AdShowCallback implements Preference.OnPreferenceChangeListener, OnUserEarnedRewardListener {

    /**
     * Set only by the first constructor; the reward constructor leaves it null, so
     * onPreferenceChange belongs only on instances built with a fragment.
     */
    public final SettingsActivity.SettingsFragment fragment;

    public final int kind;

    public final ListPreference preference;

    public AdShowCallback(SettingsActivity.SettingsFragment fragment, int kind, ListPreference preference) {
        this.fragment = fragment;
        this.kind = kind;
        this.preference = preference;
    }

    // Kind 1: reward listener of a shown Mobile Ads rewarded ad (RewardedAdHelper, RewardedAdLoadHandler,
    // UnityAdLoadListener).
    public Activity activity;

    public Runnable onRewarded;

    public AdShowCallback(Activity activity, int kind, Runnable onRewarded) {
        // Delegates with null fragment and preference, so an instance built here must only be
        // registered as a reward listener.
        this((SettingsActivity.SettingsFragment) null, kind, (ListPreference) null);
        this.activity = activity;
        this.onRewarded = onRewarded;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Only an earned reward records the time (wall clock, as RewardedAdListener does for Unity); closing
        // the ad early records nothing.
        Context context = activity;
        // Uses the default preferences file name in private mode, so readers of the default shared
        // preferences see pref_rewarded_time; apply writes to disk asynchronously.
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).edit()
                .putLong("pref_rewarded_time", System.currentTimeMillis()).apply();
        // The time is stored before the follow-up runs, so onRewarded already reads the new value.
        if (onRewarded != null) {
            onRewarded.run();
        }
    }

    @Override
    public boolean onPreferenceChange(Preference pref, Object newValue) {
        fragment.updateTextColorSummary(preference, (String) newValue);
        // true lets the preference store the new value.
        return true;
    }
}
