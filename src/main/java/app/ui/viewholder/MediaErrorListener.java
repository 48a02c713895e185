package app.ui.viewholder;

import android.media.MediaPlayer;
import android.view.View;

/**
 * A clip that fails to load or play puts the row back to its play state, so it can be tried
 * again.
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    public final AudioViewHolder audioHolder;

    public MediaErrorListener(AudioViewHolder audioHolder) {
        this.audioHolder = audioHolder;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        audioHolder.loadingBar.setVisibility(View.GONE);
        audioHolder.playButton.setVisibility(View.VISIBLE);
        audioHolder.setButtonState("play");
        // Handled here, so the player does not also report completion.
        return true;
    }
}
