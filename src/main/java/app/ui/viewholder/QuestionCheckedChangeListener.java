package app.ui.viewholder;

import android.widget.CompoundButton;

import app.model.QAndAItem;

/**
 * Forwards a checkbox change to the holder's listener, with the node captured when this instance
 * was attached at bind.
 */
public final class QuestionCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final QuestionSelectViewHolder holder;
    public final QAndAItem node;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        QuestionSelectViewHolder holder = this.holder;
        QAndAItem node = this.node;
        holder.listener.onQuestionChecked(node, isChecked);
    }

    public QuestionCheckedChangeListener(QuestionSelectViewHolder holder, QAndAItem node) {
        this.holder = holder;
        this.node = node;
    }
}
