/*
 * When the clip ends, fills the progress bar to the full duration and turns the button back to the
 * play icon.
 */
package app.ui.viewholder;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioViewHolder audioHolder;

    public PlaybackCompletionListener(AudioViewHolder audioHolder) {
        this.audioHolder = audioHolder;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        audioHolder.progressBar.setProgress(player.getDuration());
        audioHolder.setButtonState("play");
    }
}
