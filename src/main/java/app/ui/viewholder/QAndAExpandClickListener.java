/*
 * On tap, reports the bound QAndAItem and its position to onCheck with false. It then animates the
 * expand arrow between 0 and 180 degrees.
 */
package app.ui.viewholder;

import android.view.View;

import app.model.QAndAItem;
import app.databinding.ItemQaBinding;

public final class QAndAExpandClickListener implements View.OnClickListener {

    public final ExpandableItemHolder viewHolder;
    public final ExpandableItemHolder.ExpandableItemListener callback;


    public QAndAExpandClickListener(ExpandableItemHolder viewHolder, ExpandableItemHolder.ExpandableItemListener callback) {
        this.viewHolder = viewHolder;
        this.callback = callback;

    }

    @Override
    public final void onClick(View v) {
        callback.onCheck((QAndAItem) viewHolder.data, viewHolder.getAdapterPosition(), false);
        // This is an exact comparison with 0. An arrow caught mid-animation, for example at 90
        // degrees from a quick second tap, is sent back to 0, not on to 180.
        if(((ItemQaBinding) viewHolder.binding).btnExpand.getRotation() == 0F) {
            ((ItemQaBinding) viewHolder.binding).btnExpand.animate().rotation(180F).start();
        } else {
            ((ItemQaBinding) viewHolder.binding).btnExpand.animate().rotation(0F).start();
        }

    }
}
