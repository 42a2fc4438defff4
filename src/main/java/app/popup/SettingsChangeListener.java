package app.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.preference.Preference;

import app.codec.Preconditions;
import app.preference.PreferenceChangeListener;
import app.preference.PreferenceClickListener;
import com.dradevo.allpopup.PopupService;
import com.dradevo.allpopup.R;
import com.dradevo.allpopup.SettingsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * One listener serves several preferences and kind picks the branch. 0 logs the save-guide switch.
 * 1 logs the font size and pushes it to a running popup service. Any other value handles the
 * outline switch. onClicked ignores kind.
 */
public final class SettingsChangeListener implements PreferenceChangeListener, PreferenceClickListener {
    public final int kind;
    public final SettingsActivity.SettingsFragment owner;

    public SettingsChangeListener(SettingsActivity.SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.owner = settingsFragment;
    }

    @Override // PreferenceChangeListener
    public final void onChanged(Preference preference, Serializable serializable) {
        int i = this.kind;
        androidx.fragment.app.s_2 fragment = this.owner;
        switch (i) {
            case 0: {
                int defaultValue = SettingsActivity.SettingsFragment.DEFAULT_VALUE;
                Preconditions.checkNotNullParameter("this$0", fragment);
                Preconditions.checkNotNullParameter("newValue", serializable);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(fragment.O());
                // newValue must be a Boolean here, or the cast throws. It is logged as "On" or
                // "Off".
                String value = ((Boolean) serializable).booleanValue() ? "On" : "Off";
                com.google.android.gms.internal.measurement.h1_2 tracker = instance.a;
                tracker.getClass();
                tracker.b(new com.google.android.gms.internal.measurement.y0_2(tracker, null, "save_guide", value, false));
                return;
            }
            case 1: {
                int defaultValue = SettingsActivity.SettingsFragment.DEFAULT_VALUE;
                Preconditions.checkNotNullParameter("this$0", fragment);
                Preconditions.checkNotNullParameter("newValue", serializable);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(fragment.O());
                // The font size is logged in its string form, so any value type is accepted.
                String value = serializable.toString();
                com.google.android.gms.internal.measurement.h1_2 tracker = instance.a;
                tracker.getClass();
                tracker.b(new com.google.android.gms.internal.measurement.y0_2(tracker, null, "popup_font_size", value, false));
                // The update action is sent only while the service already runs. Otherwise nothing
                // is sent and no service is started.
                if (PopupService.running) {
                    Intent intent = new Intent(fragment.O(), PopupService.class);
                    intent.setAction("action_update_font_size");
                    fragment.O().startService(intent);
                    return;
                }
                return;
            }
            default: {
                int defaultValue = SettingsActivity.SettingsFragment.DEFAULT_VALUE;
                Preconditions.checkNotNullParameter("this$0", fragment);
                Preconditions.checkNotNullParameter("newValue", serializable);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(fragment.O());
                // Same Boolean rule as kind 0. Anything other than a Boolean fails the cast before
                // the event is logged.
                String value = ((Boolean) serializable).booleanValue() ? "On" : "Off";
                com.google.android.gms.internal.measurement.h1_2 tracker = instance.a;
                tracker.getClass();
                tracker.b(new com.google.android.gms.internal.measurement.y0_2(tracker, null, "use_outline", value, false));
                if (PopupService.running) {
                    Intent intent = new Intent(fragment.O(), PopupService.class);
                    intent.setAction("action_update_outline");
                    fragment.O().startService(intent);
                    return;
                }
                return;
            }
        }
    }

    // Shows the bundled license text in a dialog.
    @Override // PreferenceClickListener
    public final void onClicked(Preference preference) {
        int defaultValue = SettingsActivity.SettingsFragment.DEFAULT_VALUE;
        androidx.fragment.app.s_2 fragment = this.owner;
        Preconditions.checkNotNullParameter("this$0", fragment);
        Preconditions.checkNotNullParameter("it", preference);
        // Reads the whole raw resource into memory in 1024-byte chunks until read returns -1.
        InputStream openRawResource = fragment.O().getResources().openRawResource(R.raw.license);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // On an IOException the dialog still opens, showing whatever bytes were read before the
        // failure.
        try {
            while (true) {
                int read = openRawResource.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.close();
            openRawResource.close();
        } catch (IOException ignored) {
        }
        // toString decodes the bytes with the platform default charset.
        String licenseText = byteArrayOutputStream.toString();
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.O());
        builder.setMessage(licenseText);
        builder.setPositiveButton(17039370, new DismissClickListener(3));
        Dialog dialog = builder.create();
        dialog.show();
        // This runs after show(). If the message view is missing or is not a TextView, the
        // exception is swallowed and the text keeps its default size.
        try {
            ((TextView) dialog.findViewById(16908299)).setTextSize(12.0f);
        } catch (Exception ignored) {
        }
    }
}
