/*
 * Resets a video item when playback ends: it clears the shared playing flag, so the next click
 * starts playback instead of pausing it, and shows the replay icon over the thumbnail.
 */
package chat.adapter;

import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final boolean[] ended;
    public final RecyclerView.ViewHolder holder;
    public VideoCompletionListener(boolean[] ended, RecyclerView.ViewHolder holder)   {
        this.ended = ended;
        this.holder = holder;
    }
    @Override
    public final void onCompletion(MediaPlayer mp)   {
        // ended is the playing array created in onBindViewHolder.
        ended[0] = false;
        ((StatusItemHolder)holder).binding.playback.setImageResource(R.drawable.replay);
        ((StatusItemHolder)holder).binding.thumb.setVisibility(View.VISIBLE);
    }
}
