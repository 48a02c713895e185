/*
 * Media player that checks the audio holder before switching source. If the holder's message is
 * the previous source, it stops the holder's playback thread, zeroes its progress and shows the
 * play state with 00:00.
 */
package app.media.util;

import android.media.MediaPlayer;

import app.model.response.Chat2;
import app.ui.viewholder.AudioViewHolder;
import app.ui.viewholder.PlaybackCallback;

import java.io.IOException;

public class ResettableMediaPlayer extends MediaPlayer {

    public PlayerListener listener;
    public String dataSource;

    @Override
    public void setDataSource(String dataSource) throws IOException {
        // Nothing is reset for the first source or when there is no listener; the listener must be
        // a PlaybackCallback.
        if(this.dataSource != null && listener != null) {
            AudioViewHolder viewHolder = ((PlaybackCallback) listener).audioHolder;
            // The previous source belongs to the bound holder: reset its playback state
            if(this.dataSource.equals(((Chat2) viewHolder.data).getMessage())) {
                if(viewHolder.playbackThread != null && viewHolder.playbackThread.isAlive()) {
                    viewHolder.playbackThread.interrupt();
                }
                viewHolder.progressBar.setProgress(0);
                viewHolder.setButtonState("play");
                viewHolder.durationView.setText("00:00");
            }
        }
        // The field is updated only after the parent call succeeds, so an IOException keeps the
        // old source recorded.
        super.setDataSource(dataSource);
        this.dataSource = dataSource;
    }

    public interface PlayerListener {}

}
