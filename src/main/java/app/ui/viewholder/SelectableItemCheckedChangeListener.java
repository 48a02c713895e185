package app.ui.viewholder;

import android.widget.CompoundButton;

import app.model.QAndAItem;
import app.ui.adapter.SelectableAdapter;

public final class SelectableItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectableViewHolder holder;
    public final QAndAItem item;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SelectableViewHolder holder = this.holder;
        QAndAItem item = this.item;
        SelectableAdapter.Listener listener = holder.listener;
        if (listener != null) {
            listener.onItemChecked(item, holder.getAdapterPosition(), isChecked);
        }
    }

    public SelectableItemCheckedChangeListener(SelectableViewHolder holder, QAndAItem item) {
        this.holder = holder;
        this.item = item;
    }
}
