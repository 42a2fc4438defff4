/*
 * Preference listeners for the settings screen. On a change, each of the three kinds logs the new
 * value through the analytics tracker under save_guide, popup_font_size or use_outline. The
 * font-size and outline kinds also send an action intent to PopupService, but only while
 * PopupService.running is true, so a running service can apply the new setting. A separate click
 * handler reads the bundled license resource and shows it in a dialog with a smaller text size.
 */
package app.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.preference.Preference;

import app.codec.Preconditions;
import com.dradevo.allpopup.PopupService;
import com.dradevo.allpopup.R;
import com.dradevo.allpopup.SettingsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SettingsChangeListener implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    public final int kind;
    public final SettingsActivity.SettingsFragment owner;

    public SettingsChangeListener(SettingsActivity.SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.owner = settingsFragment;
    }

    @Override // Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object serializable) {
        int i = this.kind;
        androidx.fragment.app.Fragment fragment = this.owner;
        switch (i) {
            case 0: {
                Preconditions.checkNotNullParameter("this$0", fragment);
                Preconditions.checkNotNullParameter("newValue", serializable);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(fragment.requireContext());
                // Kind 0 and the default kind expect a Boolean newValue and log it as On or Off;
                // any other type fails the cast.
                String value = ((Boolean) serializable).booleanValue() ? "On" : "Off";
                com.google.android.gms.internal.measurement.h1_2 tracker = instance.a;
                tracker.getClass();
                tracker.b(new com.google.android.gms.internal.measurement.y0_2(tracker, null, "save_guide", value, false));
                return true;
            }
            case 1: {
                Preconditions.checkNotNullParameter("this$0", fragment);
                Preconditions.checkNotNullParameter("newValue", serializable);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(fragment.requireContext());
                // The font size is logged with toString, so any value type is accepted, for
                // example a stored "16" is logged as 16.
                String value = serializable.toString();
                com.google.android.gms.internal.measurement.h1_2 tracker = instance.a;
                tracker.getClass();
                tracker.b(new com.google.android.gms.internal.measurement.y0_2(tracker, null, "popup_font_size", value, false));
                // When the service is not running no intent is sent, since startService would
                // otherwise start it just to deliver the update.
                if (PopupService.running) {
                    Intent intent = new Intent(fragment.requireContext(), PopupService.class);
                    intent.setAction("action_update_font_size");
                    fragment.requireContext().startService(intent);
                    return true;
                }
                return true;
            }
            default: {
                Preconditions.checkNotNullParameter("this$0", fragment);
                Preconditions.checkNotNullParameter("newValue", serializable);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(fragment.requireContext());
                String value = ((Boolean) serializable).booleanValue() ? "On" : "Off";
                com.google.android.gms.internal.measurement.h1_2 tracker = instance.a;
                tracker.getClass();
                tracker.b(new com.google.android.gms.internal.measurement.y0_2(tracker, null, "use_outline", value, false));
                // Same guard as for the font size, with action_update_outline as the intent
                // action.
                if (PopupService.running) {
                    Intent intent = new Intent(fragment.requireContext(), PopupService.class);
                    intent.setAction("action_update_outline");
                    fragment.requireContext().startService(intent);
                    return true;
                }
                return true;
            }
        }
    }

    // Shows the bundled license text in a dialog.
    @Override // Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        androidx.fragment.app.Fragment fragment = this.owner;
        Preconditions.checkNotNullParameter("this$0", fragment);
        Preconditions.checkNotNullParameter("it", preference);
        InputStream openRawResource = fragment.requireContext().getResources().openRawResource(R.raw.license);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Copies the resource in 1024-byte chunks until read returns -1; a 2500-byte file takes
        // reads of 1024, 1024 and 452 bytes.
        byte[] buffer = new byte[1024];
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
        // toString decodes with the platform default charset; after an IOException it holds
        // whatever was copied before the failure, which may be nothing.
        String licenseText = byteArrayOutputStream.toString();
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setMessage(licenseText);
        builder.setPositiveButton(17039370, new DismissClickListener(3));
        Dialog dialog = builder.create();
        // show comes before findViewById because the dialog's views are created when it is shown;
        // if the lookup or cast fails, the text keeps its default size.
        dialog.show();
        try {
            ((TextView) dialog.findViewById(16908299)).setTextSize(12.0f);
        } catch (Exception ignored) {
        }
        // true marks the click as handled.
        return true;
    }
}
