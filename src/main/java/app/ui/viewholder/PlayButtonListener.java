/*
 * Decides what a tap on an audio row's button does, based on whether the shared player is playing
 * and whether its data source equals the row's message.
 */
package app.ui.viewholder;

import android.view.View;

import app.model.response.Chat2;

public final class PlayButtonListener implements View.OnClickListener {

    public final AudioViewHolder audioHolder;

    public PlayButtonListener(AudioViewHolder audioHolder) {
        this.audioHolder = audioHolder;
    }

    @Override
    public final void onClick(View view) {
        // Paths: a different source, playing or not, goes to loadAudio. The same source that is
        // not playing resumes through startPlayback. The same source that is playing is paused and
        // the button switches to play.
        if (!audioHolder.player.isPlaying()) {
            if (!((Chat2) audioHolder.data).getMessage().equals(audioHolder.player
                    .dataSource)) {
                audioHolder.loadAudio();
            } else {
                audioHolder.startPlayback();
            }
        } else if (!((Chat2) audioHolder.data).getMessage().equals(audioHolder.player
                .dataSource)) {
            audioHolder.loadAudio();
        } else {
            audioHolder.player.pause();
            audioHolder.setButtonState("play");
        }

    }
}
