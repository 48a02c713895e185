/*
 * Copies the media player's buffering updates onto the audio row's progress bar, as its secondary
 * progress.
 */
package app.ui.viewholder;

import android.media.MediaPlayer;

public final class AudioBufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    public final AudioViewHolder audioHolder;

    public AudioBufferingListener(AudioViewHolder audioHolder) {
        this.audioHolder = audioHolder;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int progress) {
        // The value the player reports is written unchanged as the secondary progress.
        audioHolder.progressBar.setSecondaryProgress(progress);
    }
}
