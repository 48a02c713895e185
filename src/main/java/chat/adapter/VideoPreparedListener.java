/*
 * After the media player is prepared, attaches a buffering listener with the same holder and
 * prepared array, so buffering progress drives the video overlay and later marks the video as
 * prepared.
 */
package chat.adapter;

import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener  {
    public final RecyclerView.ViewHolder holder;
    public final boolean[] prepared;
    public final ChatAdapter adapter;
    public VideoPreparedListener(ChatAdapter adapter, RecyclerView.ViewHolder holder, boolean[] prepared)  {
        this.adapter = adapter;
        this.holder = holder;
        this.prepared = prepared;
    }
    @Override
    public final void onPrepared(MediaPlayer mp)    {
        Objects.requireNonNull(adapter);
        mp.setOnBufferingUpdateListener(new VideoBufferingListener(adapter, holder, prepared));
    }
}
