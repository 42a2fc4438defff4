package com.dradevo.allpopup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import ads.AdShowCallback;

import app.codec.Preconditions;

import com.google.android.gms.internal.measurement.n3_2;

import app.popup.SettingsChangeListener;

import prefs.PrefFragment;
import prefs.PrefInflater;
import prefs.PrefKeys;

import ui.BaseActivity;

import app.util.ViewBridge;

/**
 * Hosts SettingsFragment. Back and the home button both just finish.
 */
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
        ViewBridge vb = getViewBridge();
        if (vb != null) {
            vb.setShowHome(true);
        }

        if (vb != null) {
            vb.dismiss();
        }
        // Added only on first creation. After recreation the restored fragment would otherwise be
        // replaced by a fresh instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Items other than home go to onContextItemSelected.
        return onContextItemSelected(item);
    }

    public static final class SettingsFragment extends PrefFragment {
        @Override
        public final void onCreatePreferences(String rootKey) {
            // Inflates root_preferences and installs it (or the sub-screen for rootKey) as this fragment's screen.
            PrefKeys manager = this.preferenceManager;
            if (manager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context context = requireContext();
            // noCommit stays true while the tree is inflated and attached. Any pending editor is
            // applied once before it is cleared.
            manager.noCommit = true;
            PrefInflater inflater = new PrefInflater(context, manager);
            XmlResourceParser xml = context.getResources().getXml(R.xml.root_preferences);
            PreferenceGroup group;
            try {
                group = inflater.inflate(xml);
            } finally {
                // Closed even when inflation throws.
                xml.close();
            }
            PreferenceScreen screen = (PreferenceScreen) group;
            Preference preference = screen;
            preference.k(manager);
            SharedPreferences.Editor editor = manager.editor;
            if (editor != null) {
                editor.apply();
            }
            manager.noCommit = false;
            // With a rootKey, that sub-screen becomes the root. A key that is absent or is not a
            // PreferenceScreen throws IllegalArgumentException.
            if (rootKey != null) {
                preference = screen.y(rootKey);
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(n3_2.f("Preference object with key ", rootKey,
                            " is not a PreferenceScreen"));
                }
            }
            PreferenceScreen target = (PreferenceScreen) preference;
            PrefKeys currentManager = this.preferenceManager;
            PreferenceGroup current = currentManager.preferenceScreen;
            boolean changed;
            // Only a different screen is installed, and n() is called on the previous one first.
            if (target != current) {
                if (current != null) {
                    current.n();
                }
                currentManager.preferenceScreen = target;
                changed = true;
            } else {
                changed = false;
            }
            if (changed && target != null) {
                havePrefs = true;
                if (initDone) {
                    Handler handler = this.handler;
                    // hasMessages keeps repeated calls from queueing message 1 more than once.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }

            Preference usePref = findPreference(getString(R.string.pref_use_last_size));
            // These keys must exist in root_preferences, or checkNotNull fails.
            Preconditions.checkNotNull(usePref);
            usePref.C = new SettingsChangeListener(this, 0);

            Preference sizePref = findPreference(getString(R.string.pref_popup_font_size));
            Preconditions.checkNotNull(sizePref);
            sizePref.C = new SettingsChangeListener(this, 1);

            Preference outlinePref = findPreference(getString(R.string.pref_use_outline));
            Preconditions.checkNotNull(outlinePref);
            outlinePref.C = new SettingsChangeListener(this, 2);

            SwitchPreferenceCompat keepPref = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_no_finish_activity));
            Context prefContext = requireContext();
            // Premium means a nonzero premium_time in the default shared preferences. An absent
            // value reads as 0, meaning not premium.
            boolean isPremium = prefContext.getSharedPreferences(PrefKeys.getDefaultSharedPreferencesName(prefContext),
                    Context.MODE_PRIVATE).getLong("premium_time", 0L) != 0L;
            // The option is disabled unless the premium purchase is recorded.
            if (!isPremium) {
                Preconditions.checkNotNull(keepPref);
                keepPref.v(keepPref.y.getString(R.string.premium_only));
                // N is changed, and i and h are called, only when the state actually flips.
                if (keepPref.N) {
                    keepPref.N = false;
                    keepPref.i(keepPref.w());
                    keepPref.h();
                }
            } else {
                Preconditions.checkNotNull(keepPref);
                keepPref.v("");
                if (!keepPref.N) {
                    keepPref.N = true;
                    keepPref.i(keepPref.w());
                    keepPref.h();
                }
            }

            final ListPreference textColor = (ListPreference) findPreference(getString(R.string.pref_text_color_key));
            // A null value makes the summary reflect the stored choice. This preference alone may
            // be missing, hence the null guard.
            updateTextColorSummary(textColor, null);
            if (textColor != null) {
                textColor.C = new AdShowCallback(this, 2, textColor);
            }

            Preference openSourcePref = findPreference("open_source");
            Preconditions.checkNotNull(openSourcePref);
            openSourcePref.D = new SettingsChangeListener(this, 3);
        }

        /**
         * A non-null newValue takes precedence. Otherwise the stored value is read, defaulting to
         * black. Any value other than black shows the white label.
         */
        public final void updateTextColorSummary(ListPreference pref, @Nullable String newValue) {
            final String blackValue = getString(R.string.pref_text_color_black);
            String value = newValue;
            if (value == null && pref != null) {
                PrefKeys manager = pref.z;
                SharedPreferences preferences = manager != null ? manager.getSharedPreferences() : null;
                if (preferences != null) {
                    value = preferences.getString(getString(R.string.pref_text_color_key), blackValue);
                }
            }
            if (pref != null) {
                pref.v(Preconditions.areEqual(value, blackValue) ? getString(R.string.font_black) : getString(R.string.font_white));
            }
        }
    }
}
