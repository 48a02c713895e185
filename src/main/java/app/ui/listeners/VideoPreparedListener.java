/*
 * Prepared listener for the video screen. Once the player is ready, it hides the progress bar,
 * picks a start position and starts playback.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.bit.tharapa.ui.activity.VideoViewActivity;

import app.databinding.VideoViewBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoViewActivity activity;
    public final VideoView videoView;

    public VideoPreparedListener(VideoViewActivity videoViewActivity, VideoView videoView) {
        this.activity = videoViewActivity;
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoViewActivity videoViewActivity = this.activity;
        VideoView videoView = this.videoView;
        View progressBar = videoViewActivity.binding.progressBar;
        // 8 is View.GONE, so the spinner is taken out of the layout.
        progressBar.setVisibility(8);
        // Resume from the saved or last position, or show the first frame
        if (videoViewActivity.savedPosition > VideoViewActivity.INITIAL_VALUE) {
            videoViewActivity.binding.videoView.seekTo(videoViewActivity.savedPosition);
            videoViewActivity.savedPosition = VideoViewActivity.INITIAL_VALUE;
        } else if (videoView.getCurrentPosition() > 0) {
            videoViewActivity.binding.videoView.seekTo(videoView.getCurrentPosition());
        } else {
            // seekTo takes milliseconds, so a fresh video starts 1 ms in, just past the start.
            videoViewActivity.binding.videoView.seekTo(1);
        }
        videoViewActivity.binding.videoView.start();
    }
}
