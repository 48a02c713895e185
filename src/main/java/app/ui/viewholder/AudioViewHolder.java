/*
 * Chat row for an audio message that drives a shared ResettableMediaPlayer. PlayButtonListener
 * picks between loadAudio and startPlayback. loadAudio resets the player, points it at the first
 * attachment's URL, prepares it asynchronously and attaches the listeners. PreparedListener then
 * sets the duration and calls startPlayback. startPlayback launches a thread running run(), which
 * polls the player once a second, moves the progress bar and posts the remaining time to
 * durationView through ProgressUpdater. The play button's tag ("play" or "pause") and icon carry
 * the visible state, and onRecycled interrupts the polling thread.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.tharapa.R;

import java.io.IOException;

import app.media.util.ResettableMediaPlayer;
import app.model.response.Chat2;
import app.model.Attachment;

public class AudioViewHolder extends BaseViewHolder implements Runnable {

    public final ImageView userImage;
    public final TextView durationView;
    public final TextView timeView;
    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;
    public final ImageView playButton;
    public final ResettableMediaPlayer player;
    /**
     * A new thread is assigned on each startPlayback, and on each bind that finds this clip
     * playing; onRecycled interrupts it.
     */
    public Thread playbackThread;

    public AudioViewHolder(@NonNull View itemView, ResettableMediaPlayer player) {
        super(itemView);
        this.player = player;
        userImage = itemView.findViewById(R.id.iv_user);
        durationView = itemView.findViewById(R.id.tv_duration);
        TextView seenView = itemView.findViewById(R.id.tv_seen);
        timeView = itemView.findViewById(R.id.tv_time);
        progressBar = itemView.findViewById(R.id.play_progress);
        loadingBar = itemView.findViewById(R.id.loading);
        playButton = itemView.findViewById(R.id.iv_play_pause);
        playButton.setOnClickListener(new PlayButtonListener(this));
    }

    /**
     * Only the exact string "play" shows the play icon; any other action shows the pause icon.
     */
    public final void setButtonState(String action) {
        playButton.setTag(action);
        playButton.setImageResource(action.equals("play") ? R.drawable.ic_round_play_circle_filled_24 :
                R.drawable.ic_round_pause_circle_filled_24);
    }

    /**
     * Order: start the player, launch the progress loop, then swap the loading spinner for the
     * pause button.
     */
    public final void startPlayback() {
        player.start();
        playbackThread = new Thread(this);
        playbackThread.start();
        setButtonState("pause");
        loadingBar.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void run() {
        int currentPosition = player.getCurrentPosition();
        // Adding 1000 ms matches the duration text in PreparedListener. For a 5000 ms clip,
        // maxDuration is 6000; at position 3000 the posted remainder is 3000, shown as 00:03.
        int maxDuration = player.getDuration() + 1000;
        while (player != null && player.isPlaying() && currentPosition < maxDuration) {
            try {
                // Polls once per second. An interrupt from onRecycled lands in the catch below and
                // ends the thread.
                Thread.sleep(1000);
                currentPosition = player.getCurrentPosition();
            } catch (InterruptedException e) {
                timber.log.Timber.e(e);
                return;
            }
            progressBar.setProgress(currentPosition);
            int remain = maxDuration - currentPosition;
            // A TextView may only be changed on the UI thread, so the remaining time is posted
            // through durationView instead of being set here.
            durationView.post(new ProgressUpdater(this, remain));
        }
    }


    @Override
    public void bind(final Object object) {
        Chat2 chat = (Chat2) object;
        timeView.setText(chat.getCreatedTime());
        app.GlideApp.with(itemView)
                .load(chat.isPage() ? chat.getFbPageUrl() : chat.getUserPhoto())
                .error(chat.isPage() ? R.drawable.tharapa : R.drawable.ic_baseline_person_pin_24)
                .into(userImage);
        // When a recycled row is rebound to the clip that is currently playing, the polling thread
        // is started again so the progress view resumes.
        if (player.isPlaying() && player.dataSource.equals(chat.getMessage())) {
            playbackThread = new Thread(this);
            playbackThread.start();
        }
    }

    @Override
    public void onRecycled() {
        // Only stops the progress loop; the player itself is not paused or reset.
        if (playbackThread != null && playbackThread.isAlive()) {
            playbackThread.interrupt();
        }
    }

    /**
     * Hides the button and shows the spinner until PreparedListener starts playback, or until the
     * IOException branch restores the play button. The bound Chat2 must have at least one
     * attachment, because get(0) supplies the URL.
     */
    public void loadAudio() {
        playButton.setVisibility(View.INVISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        try {
            player.reset();
            player.setDataSource(((Attachment) ((Chat2) this.data).getAttachments().get(0)).getPayload().getUrl());
            player.prepareAsync();
            player.setOnPreparedListener(new PreparedListener(this));
            player.listener = new PlaybackCallback(this);
            player.setOnErrorListener(new MediaErrorListener(this));
            player.setOnBufferingUpdateListener(new AudioBufferingListener(this));
            player.setOnCompletionListener(new PlaybackCompletionListener(this));
        } catch (IOException e) {
            timber.log.Timber.e(e);
            setButtonState("play");
            loadingBar.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        }
    }
}
