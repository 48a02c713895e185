package app.ui.viewholder;

import android.widget.CompoundButton;

import app.model.QuestionNode;

/**
 * Forwards a checkbox change to the holder's listener, with the node captured when this instance
 * was attached at bind.
 */
public final class QuestionCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final QuestionSelectViewHolder holder;
    public final QuestionNode node;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        QuestionSelectViewHolder holder = this.holder;
        QuestionNode node = this.node;
        holder.listener.onQuestionChecked(node, isChecked);
    }

    public QuestionCheckedChangeListener(QuestionSelectViewHolder holder, QuestionNode node) {
        this.holder = holder;
        this.node = node;
    }
}
