/*
 * A seek bar listener that edits one popup item, with the constructor's argument order selecting
 * the behaviour. Type 0, built from (label, service, item), sets alpha; type 1, built from (item,
 * label, service), sets font size. Only onProgressChanged acts, while the touch start and stop
 * callbacks just check their argument.
 */
package app.popup;

import android.widget.SeekBar;
import android.widget.TextView;

import app.codec.Preconditions;
import com.dradevo.allpopup.PopupService;
import com.dradevo.allpopup.R;

public final class SeekBarController implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final TextView label;
    public final PopupService service;
    public final PopupItem item;

    public SeekBarController(TextView label, PopupService service, PopupItem item) {
        this.type = 0;
        this.label = label;
        this.service = service;
        this.item = item;
    }

    public SeekBarController(PopupItem item, TextView label, PopupService service) {
        this.type = 1;
        this.item = item;
        this.label = label;
        this.service = service;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (type) {
            case 0: {
                Preconditions.checkNotNullParameter("seekBar", seekBar);
                // The label shows progress times 10; for example, progress 7 shows 70, item.scale
                // becomes 0.7, and updateAlpha applies it.
                label.setText(service.getString(R.string.current_alpha, String.valueOf(progress * 10)));
                // Reads seekBar.getProgress() rather than progress; the two are equal inside this
                // callback.
                item.scale = seekBar.getProgress() / 10.0f;
                service.updateAlpha(item);
                break;
            }
            default: {
                Preconditions.checkNotNullParameter("seekBar", seekBar);
                // The font size is offset by 12, so progress 0 gives 12 and progress 8 gives 20;
                // the value is kept in item.gravity and applied from there.
                int newFontSize = progress + 12;
                item.gravity = newFontSize;
                label.setText(String.valueOf(newFontSize));
                PopupService.applyFontSize(item, item.gravity);
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                Preconditions.checkNotNullParameter("seekBar", seekBar);
                break;
            default:
                Preconditions.checkNotNullParameter("seekBar", seekBar);
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                Preconditions.checkNotNullParameter("seekBar", seekBar);
                break;
            default:
                Preconditions.checkNotNullParameter("seekBar", seekBar);
                break;
        }
    }
}
