package app.ui.viewholder;

import android.view.View;

import app.model.QAndAItem;

/**
 * Forwards a click to onAdd with the bound QAndAItem and the holder's getAdapterPosition() value.
 */
public final class AddItemClickListener implements View.OnClickListener {

    public final ExpandableItemHolder viewHolder;
    public final ExpandableItemHolder.ExpandableItemListener callback;


    public AddItemClickListener(ExpandableItemHolder viewHolder, ExpandableItemHolder.ExpandableItemListener callback) {
        this.viewHolder = viewHolder;
        this.callback = callback;

    }

    @Override
    public final void onClick(View v) {
        callback.onAdd((QAndAItem) viewHolder.data, viewHolder.getAdapterPosition());
    }
}
