/*
 * Opens VideoActivity from HelpActivity with a video extra chosen by type: 0 passes g1, 1 passes
 * g2, and any other value passes g3. The three branches differ only in that extra, and each click
 * starts a new activity.
 */
package app.popup;

import android.content.Intent;
import android.view.View;

import com.dradevo.allpopup.HelpActivity;
import com.dradevo.allpopup.VideoActivity;

import app.codec.Preconditions;

public final class HelpVideoClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 all fall to the default branch, so an out-of-range type opens g3
     * rather than failing.
     */
    public final int type;
    public final HelpActivity activity;

    public HelpVideoClickListener(HelpActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                Preconditions.checkNotNullParameter("this$0", activity);
                // An explicit intent naming VideoActivity, with the video key as its only extra.
                Intent intent = new Intent();
                intent.setClass(activity, VideoActivity.class);
                intent.putExtra("video", "g1");
                activity.startActivity(intent);
                return;
            }
            case 1: {
                Preconditions.checkNotNullParameter("this$0", activity);
                Intent intent = new Intent();
                intent.setClass(activity, VideoActivity.class);
                intent.putExtra("video", "g2");
                activity.startActivity(intent);
                return;
            }
            default: {
                Preconditions.checkNotNullParameter("this$0", activity);
                Intent intent = new Intent();
                intent.setClass(activity, VideoActivity.class);
                intent.putExtra("video", "g3");
                activity.startActivity(intent);
            }
        }
    }
}
