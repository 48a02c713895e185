package app.ui.viewholder;

import android.widget.CompoundButton;

import app.data.model.SelectableItem;
import app.ui.adapter.SelectableAdapter;

public final class SelectableItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectableViewHolder holder;
    public final SelectableItem item;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SelectableViewHolder holder = this.holder;
        SelectableItem item = this.item;
        SelectableAdapter.Listener listener = holder.listener;
        if (listener != null) {
            listener.onItemChecked(item, holder.getAdapterPosition(), isChecked);
        }
    }

    public SelectableItemCheckedChangeListener(SelectableViewHolder holder, SelectableItem item) {
        this.holder = holder;
        this.item = item;
    }
}
