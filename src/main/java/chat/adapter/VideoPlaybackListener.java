/*
 * Toggles playback of a video item on click, using playing and prepared arrays shared with the
 * other video listeners. A playing video is paused and shows the play icon. Otherwise the video is
 * started, a prepared listener is attached, and the overlay is set from the prepared flag before
 * the pause icon is shown.
 */
package chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import java.util.Objects;

public final class VideoPlaybackListener  implements View.OnClickListener {
    public final boolean[] playing;
    public final RecyclerView.ViewHolder holder;
    public final boolean[]  prepared;
    public final ChatAdapter adapter;
    public VideoPlaybackListener(ChatAdapter adapter, boolean[] playing, RecyclerView.ViewHolder holder, boolean[]  prepared)    {
        this.adapter = adapter;
        this.playing = playing;
        this.holder = holder;
        this.prepared = prepared;
    }
    @Override
    public final void onClick(View view)    {
        Objects.requireNonNull(adapter);
        // playing tracks clicks rather than the player; VideoCompletionListener clears it when the
        // video ends.
        if (playing[0])    {
            playing[0] = false;
            ((StatusItemHolder)holder).binding.thumb.setVisibility(View.GONE);
            ((StatusItemHolder)holder).binding.video.pause();
            ((StatusItemHolder)holder).binding.playback.setImageResource(R.drawable.play);
        }
        else  {
            playing[0] = true;
            ((StatusItemHolder)holder).binding.video.start();
            ((StatusItemHolder)holder).binding.video.setOnPreparedListener(new VideoPreparedListener(adapter, holder, prepared));
            // prepared stays false until buffering reaches 100 percent, so the progress bar and
            // thumbnail cover the video until then; after that, isPlaying decides whether the
            // video or the progress bar shows.
            if (prepared[0])    {
                if (((StatusItemHolder)holder).binding.video.isPlaying())    {
                    ((StatusItemHolder)holder).binding.progress.setVisibility(View.GONE);
                    ((StatusItemHolder)holder).binding.click.setVisibility(View.VISIBLE);
                    ((StatusItemHolder)holder).binding.thumb.setVisibility(View.GONE);
                }
                else  {
                    ((StatusItemHolder)holder).binding.thumb.setVisibility(View.VISIBLE);
                    ((StatusItemHolder)holder).binding.progress.setVisibility(View.VISIBLE);
                    ((StatusItemHolder)holder).binding.click.setVisibility(View.GONE);
                }
            }
            else  {
                ((StatusItemHolder)holder).binding.progress.setVisibility(View.VISIBLE);
                ((StatusItemHolder)holder).binding.thumb.setVisibility(View.VISIBLE);
                ((StatusItemHolder)holder).binding.click.setVisibility(View.GONE);
            }
            ((StatusItemHolder)holder).binding.playback.setImageResource(R.drawable.pause);
        }
    }
}
