/*
 * Runs after asynchronous preparation finishes. It shows the total time, sets the bar's range to
 * the duration in milliseconds, resets the bar to 0 and starts playback. For a 4500 ms clip the
 * label gets (4500 + 1000) / 1000 = 5 seconds, shown as 00:05.
 */
package app.ui.viewholder;

import android.media.MediaPlayer;
import android.text.format.DateUtils;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final AudioViewHolder audioHolder;

    public PreparedListener(AudioViewHolder audioHolder) {
        this.audioHolder = audioHolder;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        audioHolder.durationView.setText(DateUtils.formatElapsedTime((player.getDuration() + 1000) / 1000));
        audioHolder.progressBar.setMax(player.getDuration());
        audioHolder.progressBar.setProgress(0);
        audioHolder.startPlayback();
    }
}
