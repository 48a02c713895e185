/*
 * Holds the AudioViewHolder that loadAudio installs as the player's listener; it declares no
 * callback methods here.
 */
package app.ui.viewholder;

import app.media.util.ResettableMediaPlayer;

public final class PlaybackCallback implements ResettableMediaPlayer.PlayerListener {

    public final AudioViewHolder audioHolder;

    public PlaybackCallback(AudioViewHolder audioHolder) {
        this.audioHolder = audioHolder;
    }
}
