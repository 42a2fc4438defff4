/*
 * Handles the main screen's buttons through one listener type whose kind picks the action: opening
 * help, settings, history and web pages, showing permission, rewarded and tile dialogs, starting a
 * purchase, taking a photo, and passing typed text to the popup service. Actions that need a
 * precondition build a MainActivityTask and either run it, hand it to the activity, or attach it
 * to a dialog button. The rewarded dialog is published through RewardedAdHelper.dialog, which both
 * blocks a second copy from opening and lets the helper's loading animation stop once the dialog
 * is gone.
 */
package app.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dradevo.allpopup.HelpActivity;
import com.dradevo.allpopup.MainActivity;
import com.dradevo.allpopup.R;
import com.dradevo.allpopup.SettingsActivity;
import com.dradevo.allpopup.history.HistoryActivity;

import app.popup2.PopupAdsManager;
import app.util.CacheConfig;

import java.io.File;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final Intent intent = new Intent();
                intent.setClass(activity, HelpActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                // Cancel goes to DismissClickListener kind 0 and OK to SettingsClickListener kind
                // 0; setCancelable(false) keeps back presses and outside taps from closing it, so
                // one of the two buttons must be used.
                new AlertDialog.Builder(activity).setTitle(R.string.miui_permission).setMessage(R.string.miui_permission_detail).setCancelable(false).setNeutralButton(android.R.string.cancel, new DismissClickListener(0)).setPositiveButton(android.R.string.ok, new SettingsClickListener(activity, 0)).show();
                break;
            }
            case 2: {
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
            }
            case 3: {
                // Any exception here, a missing browser included, is swallowed, so the tap may
                // simply do nothing.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?package=com.dradevo.allpopup")));
                } catch (Exception ignored) {
                }
                break;
            }
            case 4: {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/?page_id=tos")));
                break;
            }
            case 5: {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/?p=privacy")));
                break;
            }
            case 6: {
                activity.startActivity(new Intent(activity, HistoryActivity.class));
                break;
            }
            case 7: {
                final MainActivityTask mainActivityTask = new MainActivityTask(activity, 3);
                BillingManager billingManager = activity.getAdState();
                // A null billing manager counts as not connected.
                boolean connected = billingManager != null && billingManager.isConnected;
                if (connected) {
                    // With billing already connected the purchase starts at once and the method
                    // returns; otherwise the task goes to updatePrice instead of running here.
                    mainActivityTask.run();
                    return;
                } else {
                    activity.updatePrice(mainActivityTask);
                }
                break;
            }
            case 8: {
                final MainActivityTask mainActivityTask = new MainActivityTask(activity, 2);
                Dialog dialog = RewardedAdHelper.dialog;
                boolean dialogShowing = dialog != null && dialog.isShowing();
                // Leaves without inflating a second dialog while one is already on screen.
                if (dialogShowing) break;
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_rewarded_dialog, null);
                TextView textView = dialogView.findViewById(R.id.text);
                Resources resources = activity.getResources();
                // The hour count both selects the plural form and fills its placeholder, e.g. with
                // 3 the locale's form for 3 is chosen and 3 is written into it.
                int quantity = FeatureFlags.rewardedAdHour;
                textView.setText(resources.getQuantityString(R.plurals.rewarded_ad_detail, quantity, quantity));
                View.OnClickListener closeDialogListener = new CloseDialogListener();
                dialogView.findViewById(R.id.cancel_button).setOnClickListener(closeDialogListener);
                Button okButton = dialogView.findViewById(R.id.ok_button);
                // The OK button carries a kind-2 MainActivityTask, which releases ads and
                // refreshes the rewarded button when it runs.
                okButton.setOnClickListener(new ActionClickListener(okButton, activity, mainActivityTask, 2));
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                builder.setView(dialogView);
                builder.setOnDismissListener(new ResetPopupOnDismiss());
                // Not cancelable, so the dialog closes only through its own buttons, and the
                // dismiss listener runs on that close.
                builder.setCancelable(false);
                androidx.appcompat.app.AlertDialog rewardedDialog = builder.create();
                rewardedDialog.show();
                // Stored statically so the guard above on the next tap, and RewardedAdHelper, can
                // see this dialog.
                RewardedAdHelper.dialog = rewardedDialog;
                break;
            }
            case 9: {
                activity.updateFloatingButton();
                break;
            }
            case 10: {
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // Without a camera app the ActivityNotFoundException is swallowed and nothing
                // opens.
                try {
                    // 아직 존재하지 않는 파일 이름이 나올 때까지 만듭니다.
                    File file;
                    // Names take the form simg_<current millis>.jpg; if that file already exists
                    // the loop builds another name, which differs once the clock has moved on.
                    do {
                        file = new File(activity.getFilesDir(), "simg_" + System.currentTimeMillis() + ".jpg");
                    } while (file.exists());
                    // The chosen file is handed to the activity before the camera is launched with
                    // request code 400.
                    activity.setImageFile(file);
                    // "output" is the image-capture extra naming where the camera app writes; the
                    // file is exposed to it as a content URI through the FileProvider authority.
                    captureIntent.putExtra("output", FileProvider.getUriForFile(activity, "com.dradevo.allpopup.fileprovider", file));
                    // Flag value 2 grants the receiving camera app write permission on that URI.
                    captureIntent.addFlags(2);
                    activity.startActivityForResult(captureIntent, 400);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            }
            case 11: {
                activity.toggleBottomPanel(false);
                break;
            }
            case 12: {
                activity.toggleBottomPanel(true);
                break;
            }
            case 13: {
                final EditText editText = activity.binding.clipboardSupport.getEditText();
                CharSequence input = editText.getText();
                boolean hasText = input.length() > 0;
                // Empty input skips the service start; the bottom panel is closed in both cases.
                if (hasText) {
                    // All three cache settings are reset before the typed text becomes the cache
                    // name, with caching left disabled and no directory set.
                    CacheConfig.cacheDir = null;
                    CacheConfig.cacheName = null;
                    CacheConfig.enabled = false;
                    EditText inputEditText = activity.binding.clipboardSupport.getEditText();
                    final String text = inputEditText.getText().toString();
                    CacheConfig.cacheDir = null;
                    CacheConfig.cacheName = text;
                    CacheConfig.enabled = false;
                    // The popup service is started only after CacheConfig holds the new name.
                    PopupAdsManager.startPopupService(activity);
                }
                activity.toggleBottomPanel(false);
                break;
            }
            default: {
                // Reached by every kind not listed above, negative ones too: Add goes to
                // SettingsClickListener kind 1 and Cancel to DismissClickListener kind 1.
                new AlertDialog.Builder(activity).setTitle(R.string.help1_1).setView(R.layout.dialog_tile).setCancelable(false).setPositiveButton(R.string.add, new SettingsClickListener(activity, 1)).setNegativeButton(android.R.string.cancel, new DismissClickListener(1)).show();
                break;
            }
        }
    }
}
