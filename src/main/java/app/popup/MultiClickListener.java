/*
 * Serves two unrelated click actions through generic fields whose types depend on kind: kind 0
 * applies a seek-bar value as a popup item's scale, and any other kind deletes a tag chip together
 * with its string from a list. The view passed to onClick is ignored; only the objects captured at
 * construction are used.
 */
package app.popup;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import com.dradevo.allpopup.PopupService;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final View view;
    public final Object extra1;
    public final Object extra2;

    public MultiClickListener(int kind, final View view, final Object target, final Object extra1, final Object extra2) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                // The fields must hold the types cast here for the given kind, or onClick throws
                // ClassCastException.
                final PopupItem item = (PopupItem) this.target;
                final SeekBar seekBar = (SeekBar) this.view;
                final SwitchCompat darkTheme = (SwitchCompat) this.extra1;
                final PopupService incPopup = (PopupService) this.extra2;
                // Progress is divided by 10 as a float, e.g. progress 15 gives scale 1.5.
                item.scale = ((float) seekBar.getProgress()) / 10;
                // The switch state picks toggleTouchable or updateAlpha; removeOverlay runs after
                // either.
                if (darkTheme.isChecked()) {
                    incPopup.toggleTouchable(item);
                } else {
                    incPopup.updateAlpha(item);
                }
                incPopup.removeOverlay();
                break;
            }
            default: {
                final ChipGroup chipGroup = (ChipGroup) this.target;
                final Chip chip = (Chip) this.view;
                final ArrayList<String> tags = (ArrayList<String>) this.extra1;
                final String tag = (String) this.extra2;
                chipGroup.removeView(chip);
                // ArrayList.remove(Object) drops only the first equal string and leaves the list
                // unchanged if the tag is absent.
                tags.remove(tag);
                break;
            }
        }
    }
}
