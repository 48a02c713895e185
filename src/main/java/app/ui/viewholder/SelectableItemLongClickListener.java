package app.ui.viewholder;

import android.view.View;

import app.databinding.ItemRelatedQuestionBinding;

public final class SelectableItemLongClickListener implements View.OnLongClickListener {
    public final SelectableViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        // Toggling through the checkbox fires its checked-change listener; returning true consumes
        // the long press.
        SelectableViewHolder holder = this.holder;
        ((ItemRelatedQuestionBinding) holder.binding).cbSelect.setChecked(!holder.checked);
        return true;
    }

    public SelectableItemLongClickListener(SelectableViewHolder holder) {
        this.holder = holder;
    }
}
