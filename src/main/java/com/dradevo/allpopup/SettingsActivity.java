/*
 * Hosts the app's settings screen: the activity shows an up arrow, places one SettingsFragment in
 * R.id.settings and finishes on back or up. The fragment inflates root_preferences and attaches
 * change and click listeners to the preferences it uses. It enables the pref_no_finish_activity
 * switch only when a nonzero premium_time is stored in the default shared preferences. It also
 * keeps the text-color summary showing black or white.
 */
package com.dradevo.allpopup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import ads.AdShowCallback;

import app.codec.Preconditions;

import app.popup.SettingsChangeListener;

import base.BaseActivity;

import androidx.appcompat.app.ActionBar;

public final class SettingsActivity extends BaseActivity {

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        ActionBar vb = getViewBridge();
        if (vb != null) {
            vb.setDisplayHomeAsUpEnabled(true);
        }

        if (vb != null) {
            vb.show();
        }
        // On recreation the fragment manager restores the existing fragment, so it is added only
        // on a first launch; adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the up arrow enabled above; it finishes this activity instead of
        // navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Items other than home get the default handling.
        return super.onOptionsItemSelected(item);
    }

    public static final class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public final void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            // Inflates root_preferences and installs it (or the sub-screen for rootKey) as this fragment's screen.
            setPreferencesFromResource(R.xml.root_preferences, rootKey);

            // These listeners are one class told apart by the integer tag, and checkNotNull is
            // applied to each preference before use.
            Preference usePref = findPreference(getString(R.string.pref_use_last_size));
            Preconditions.checkNotNull(usePref);
            usePref.setOnPreferenceChangeListener(new SettingsChangeListener(this, 0));

            Preference sizePref = findPreference(getString(R.string.pref_popup_font_size));
            Preconditions.checkNotNull(sizePref);
            sizePref.setOnPreferenceChangeListener(new SettingsChangeListener(this, 1));

            Preference outlinePref = findPreference(getString(R.string.pref_use_outline));
            Preconditions.checkNotNull(outlinePref);
            outlinePref.setOnPreferenceChangeListener(new SettingsChangeListener(this, 2));

            SwitchPreferenceCompat keepPref = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_no_finish_activity));
            Context prefContext = requireContext();
            // A missing premium_time reads as 0L, so only a stored nonzero value counts as
            // premium.
            boolean isPremium = prefContext.getSharedPreferences(android.preference.PreferenceManager.getDefaultSharedPreferencesName(prefContext),
                    Context.MODE_PRIVATE).getLong("premium_time", 0L) != 0L;
            // The option is disabled unless the premium purchase is recorded.
            if (!isPremium) {
                Preconditions.checkNotNull(keepPref);
                keepPref.setSummary(keepPref.getContext().getString(R.string.premium_only));
                keepPref.setEnabled(false);
            } else {
                Preconditions.checkNotNull(keepPref);
                keepPref.setSummary("");
                keepPref.setEnabled(true);
            }

            final ListPreference textColor = (ListPreference) findPreference(getString(R.string.pref_text_color_key));
            // Called with null so the summary shows the stored value before any change; textColor
            // may itself be null, which updateTextColorSummary tolerates.
            updateTextColorSummary(textColor, null);
            if (textColor != null) {
                textColor.setOnPreferenceChangeListener(new AdShowCallback(this, 2, textColor));
            }

            Preference openSourcePref = findPreference("open_source");
            Preconditions.checkNotNull(openSourcePref);
            openSourcePref.setOnPreferenceClickListener(new SettingsChangeListener(this, 3));
        }

        /**
         * Uses newValue when given, as during a change, else the stored value with the black entry
         * as default; e.g. with nothing stored, value equals blackValue and the summary reads
         * font_black, while any other value shows font_white. With a null pref nothing is set.
         */
        public final void updateTextColorSummary(ListPreference pref, @Nullable String newValue) {
            final String blackValue = getString(R.string.pref_text_color_black);
            String value = newValue;
            if (value == null && pref != null) {
                PreferenceManager manager = pref.getPreferenceManager();
                SharedPreferences preferences = manager != null ? manager.getSharedPreferences() : null;
                if (preferences != null) {
                    value = preferences.getString(getString(R.string.pref_text_color_key), blackValue);
                }
            }
            if (pref != null) {
                pref.setSummary(Preconditions.areEqual(value, blackValue) ? getString(R.string.font_black) : getString(R.string.font_white));
            }
        }
    }
}
