/*
 * Updates a video item's overlay as the media player reports buffering progress. While loading,
 * the progress bar and thumbnail show and the play icon hides. At full buffering it sets the
 * buffered flag, which is the same prepared array that VideoPlaybackListener checks, and it shows
 * the click area while hiding the progress bar and thumbnail.
 */
package chat.adapter;

import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener
{
    public final RecyclerView.ViewHolder holder;
    public final boolean[] buffered;
    public VideoBufferingListener(ChatAdapter adapter, RecyclerView.ViewHolder holder, boolean[] buffered)  {
        this.holder = holder;
        this.buffered = buffered;
    }
    @Override
    public void onBufferingUpdate(final MediaPlayer mp, final int percent)  {
        // Any value from 0 to 99 counts as still loading; only 100 or more marks the video
        // buffered.
        if (percent <= 99)  {
            ((StatusItemHolder)holder).binding.progress.setVisibility(View.VISIBLE);
            ((StatusItemHolder)holder).binding.playback.setVisibility(View.GONE);
            ((StatusItemHolder)holder).binding.thumb.setVisibility(View.VISIBLE);
        }
        else  {
            buffered[0] = true;
            ((StatusItemHolder)holder).binding.click.setVisibility(View.VISIBLE);
            ((StatusItemHolder)holder).binding.progress.setVisibility(View.GONE);
            ((StatusItemHolder)holder).binding.thumb.setVisibility(View.GONE);
        }
    }
}
