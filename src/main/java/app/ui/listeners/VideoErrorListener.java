/*
 * On a playback error, hides the video screen's progress bar and shows a long "Can't play this
 * video!" toast.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.bit.tharapa.ui.activity.VideoViewActivity;

import app.databinding.VideoViewBinding;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoViewActivity activity;

    public VideoErrorListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        VideoViewActivity self = this.activity;
        View progressBar = ((VideoViewBinding) self.binding).progressBar;
        // 8 is View.GONE, so the spinner no longer takes up space.
        progressBar.setVisibility(8);
        Toast.makeText(self, "Can't play this video!", Toast.LENGTH_LONG).show();
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }

}
