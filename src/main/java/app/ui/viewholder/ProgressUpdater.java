/*
 * Writes a millisecond value to the audio row's duration label as whole seconds; AudioViewHolder
 * passes the remaining time. For example, 7400 becomes 7, shown as 00:07.
 */
package app.ui.viewholder;

import android.text.format.DateUtils;

public final class ProgressUpdater implements Runnable {

    public final AudioViewHolder audioHolder;
    public final int position;

    public ProgressUpdater(AudioViewHolder audioHolder, int position) {
        this.audioHolder = audioHolder;
        this.position = position;
    }

    @Override
    public final void run() {
        audioHolder.durationView.setText(DateUtils.formatElapsedTime(position / 1000));
    }
}
