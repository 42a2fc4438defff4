/*
 * Reacts to the opacity toggle by limiting the seek bar to 8 steps while checked and 10 otherwise.
 * It then stores progress divided by 10 as the item's scale and asks PopupService to update the
 * alpha.
 */
package app.popup;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.dradevo.allpopup.PopupService;

import app.codec.Preconditions;

public final class ItemOpacityListener implements CompoundButton.OnCheckedChangeListener {
    public final SeekBar $seekBar;
    public final PopupItem $item;
    public final PopupService this$0;

    public ItemOpacityListener(SeekBar seekBar, PopupItem popupItem, PopupService popupService) {
        this.$seekBar = seekBar;
        this.$item = popupItem;
        this.this$0 = popupService;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PopupItem item = this.$item;
        Preconditions.checkParameterNotNull("$item", item);
        PopupService popupService = this.this$0;
        Preconditions.checkParameterNotNull("this$0", popupService);
        // While checked the slider is limited to 8 of 10 steps.
        int max = isChecked ? 8 : 10;
        SeekBar seekBar = this.$seekBar;
        seekBar.setMax(max);
        // Progress above the new limit is lowered explicitly. For example, progress 10 becomes 8
        // when checked, which gives a scale of 0.8.
        if (isChecked && seekBar.getProgress() > 8) {
            seekBar.setProgress(8);
        }
        // Unchecked progress 6 gives 0.6, and checked progress 3 gives 0.3.
        item.scale = seekBar.getProgress() / 10.0f;
        popupService.updateAlpha(item);
    }
}
