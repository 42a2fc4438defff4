/*
 * Adds a single float item to the text selection menu of the capture activity's text overlay.
 * Picking it with a non-empty selection puts the selected text into CacheConfig, starts the popup
 * service and closes the activity. Other menu items are left to default handling.
 */
package app.popup;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.dradevo.allpopup.CaptureActivity;
import com.dradevo.allpopup.R;

import app.codec.Preconditions;
import app.popup2.PopupAdsManager;
import app.util.CacheConfig;

public final class TextSelectionActionCallback implements ActionMode.Callback {
    public final CaptureActivity activity;

    public TextSelectionActionCallback(CaptureActivity captureActivity) {
        this.activity = captureActivity;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        Preconditions.checkParameterIsNotNull("mode", actionMode);
        Preconditions.checkParameterIsNotNull("item", menuItem);

        CaptureActivity activity = this.activity;
        TextView textView = activity.textOverlay;
        if (textView == null) {
            Preconditions.throwUninitializedPropertyAccessException("textOverlayView");
            throw null;
        }
        // textOverlay is checked again on each read; an unset overlay throws instead of returning.
        int selectionStart = textView.getSelectionStart();

        TextView textView2 = activity.textOverlay;
        if (textView2 == null) {
            Preconditions.throwUninitializedPropertyAccessException("textOverlayView");
            throw null;
        }
        int selectionEnd = textView2.getSelectionEnd();

        // The custom item's id is the activity's OVERLAY_PERMISSION_REQ_CODE, the same id given to
        // it in onCreateActionMode.
        if (menuItem.getItemId() == activity.OVERLAY_PERMISSION_REQ_CODE) {
            View overlayView = activity.textOverlay;
            if (overlayView == null) {
                Preconditions.throwUninitializedPropertyAccessException("textOverlayView");
                throw null;
            }
            // Selection offsets are -1 when there is no selection, so a negative offset or an
            // unfocused overlay skips the action and the method returns false.
            if (overlayView.isFocused() && selectionStart >= 0 && selectionEnd >= 0) {
                // Ordering the ends handles a selection dragged backwards: start 10 and end 4 give
                // subSequence(4, 10), six characters.
                int iMin = Math.max(0, Math.min(selectionStart, selectionEnd));
                int iMax = Math.max(0, Math.max(selectionStart, selectionEnd));

                TextView textView3 = activity.textOverlay;
                if (textView3 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("textOverlayView");
                    throw null;
                }

                CharSequence charSequenceSubSequence = textView3.getText().subSequence(iMin, iMax);

                if (charSequenceSubSequence.length() > 0) {
                    String strValueOf = charSequenceSubSequence.toString();

                    // The text is stored as cacheName, with cacheDir cleared and enabled off, all
                    // before the popup service is started.
                    CacheConfig.cacheDir = null;
                    CacheConfig.cacheName = strValueOf;
                    CacheConfig.enabled = false;

                    PopupAdsManager.startPopupService(activity);
                    activity.finish();
                }

                // The item counts as handled even for an empty selection; in that case the
                // activity stays open.
                actionMode.finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Preconditions.checkParameterIsNotNull("p0", actionMode);
        Preconditions.checkParameterIsNotNull("menu", menu);

        CaptureActivity captureActivity = this.activity;
        menu.add(0, captureActivity.OVERLAY_PERMISSION_REQ_CODE, 0, captureActivity.getString(R.string.menu_float));
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        Preconditions.checkParameterIsNotNull("p0", actionMode);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        Preconditions.checkParameterIsNotNull("p0", actionMode);
        Preconditions.checkParameterIsNotNull("p1", menu);
        // Returning false means the menu was not changed on prepare.
        return false;
    }
}
