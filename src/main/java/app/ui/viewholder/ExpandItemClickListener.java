package app.ui.viewholder;

import android.view.View;

import app.model.QAndAItem;

/**
 * Forwards a click to onExpand with the bound QAndAItem and the holder's getAdapterPosition() value.
 */
public final class ExpandItemClickListener implements View.OnClickListener {

    public final ExpandableItemHolder viewHolder;
    public final ExpandableItemHolder.ExpandableItemListener callback;


    public ExpandItemClickListener(ExpandableItemHolder viewHolder, ExpandableItemHolder.ExpandableItemListener callback) {
        this.viewHolder = viewHolder;
        this.callback = callback;

    }

    @Override
    public final void onClick(View v) {
        callback.onExpand((QAndAItem) viewHolder.data, viewHolder.getAdapterPosition());

    }
}
