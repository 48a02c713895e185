package app.ui.viewholder;

import android.view.View;

import app.model.QAndAItem;
import app.ui.adapter.SelectableAdapter;

public final class SelectableItemClickListener implements View.OnClickListener {
    public final SelectableViewHolder holder;
    public final SelectableAdapter.Listener listener;

    @Override
    public final void onClick(View view) {
        SelectableViewHolder holder = this.holder;
        SelectableAdapter.Listener listener = this.listener;
        // A null listener makes the click a no-op. Item and position are read at click time, so
        // they follow the holder's current binding.
        if (listener != null) {
            listener.onItemClick((QAndAItem) holder.item, holder.getAdapterPosition());
        }
    }

    public SelectableItemClickListener(SelectableViewHolder holder, SelectableAdapter.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
