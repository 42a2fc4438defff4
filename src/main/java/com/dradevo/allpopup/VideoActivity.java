/*
 * Plays a video bundled in res/raw and named by the video string extra. The URI is set in
 * onCreate, and playback starts in onResume, so start is called again each time the activity
 * returns to the foreground. A VideoCompletionListener is attached for the end of playback.
 */
package com.dradevo.allpopup;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import app.codec.Preconditions;

import app.popup.VideoCompletionListener;

public final class VideoActivity extends Activity {

    @Nullable
    public VideoView videoView;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        videoView = findViewById(R.id.videoView);
        final String idxString = getIntent().getStringExtra("video");
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + idxString);
        Preconditions.checkNotNull(this.videoView);
        this.videoView.setVideoURI(uri);
        Preconditions.checkNotNull(this.videoView);
        this.videoView.setOnCompletionListener(new VideoCompletionListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Preconditions.checkNotNull(this.videoView);
        this.videoView.start();
    }
}
