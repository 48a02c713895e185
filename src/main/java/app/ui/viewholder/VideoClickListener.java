package app.ui.viewholder;

import android.view.View;

import app.model.response.Chat2;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoMessageViewHolder holder;
    public final VideoMessageViewHolder.Listener listener;

    @Override
    public final void onClick(View view) {
        VideoMessageViewHolder holder = this.holder;
        // Item and position are read at click time, so a recycled holder reports its current
        // message; position may be NO_POSITION (-1).
        listener.onVideoClick(((Chat2) holder.item).getMessage(), holder.getAdapterPosition());
    }

    public VideoClickListener(VideoMessageViewHolder holder, VideoMessageViewHolder.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
