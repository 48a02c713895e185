/*
 * When playback ends, moves the video view to the 1 ms position, so the player sits at the start
 * of the clip again without restarting playback.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.bit.tharapa.ui.activity.VideoViewActivity;

import app.databinding.VideoViewBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Video Completion Listener
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoViewActivity activity;
    public VideoCompletionListener(VideoViewActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCompletion(MediaPlayer it) {
        VideoViewActivity owner = this.activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.binding.videoView.seekTo(1);
    }
}
