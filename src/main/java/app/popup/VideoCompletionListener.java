/*
 * Finishes the owning VideoActivity from the MediaPlayer completion callback, so the activity
 * closes as soon as playback ends; the MediaPlayer argument itself is not used.
 */
package app.popup;

import android.app.Activity;
import android.media.MediaPlayer;

import app.codec.Preconditions;
import com.dradevo.allpopup.VideoActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoActivity videoActivity;

    public VideoCompletionListener(VideoActivity activity) {
        this.videoActivity = activity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Activity activity = this.videoActivity;
        Preconditions.checkNotNullParameter("this$0", activity);
        activity.finish();
    }
}
