package app.ui.viewholder;

import android.view.View;

import app.databinding.ItemRelatedQuestionBinding;
import app.model.QAndAItem;

public class QuestionSelectViewHolder extends BindingViewHolder {
    /**
     * Checked state lives on the holder, not the node, and bind restores it onto whichever node is
     * bound.
     */
    public boolean checked;
    public final Listener listener;

    public QuestionSelectViewHolder(View view, Listener listener) {
        super(ItemRelatedQuestionBinding.bind(view));
        this.listener = listener;
    }

    /**
     * Each bind attaches a new listener capturing this node, so callbacks report the node bound
     * now.
     */
    @Override
    public void bind(Object o) {
        QAndAItem node = (QAndAItem) o;
        ((ItemRelatedQuestionBinding) binding).cbSelect.setText(app.util.ViewUtils.displayText(node.text));
        // detach the listener so restoring the state doesn't fire it
        ((ItemRelatedQuestionBinding) binding).cbSelect.setOnCheckedChangeListener(null);
        ((ItemRelatedQuestionBinding) binding).cbSelect.setChecked(checked);
        ((ItemRelatedQuestionBinding) binding).cbSelect.setOnCheckedChangeListener(new QuestionCheckedChangeListener(this, node));
    }

    public interface Listener {
        void onQuestionChecked(QAndAItem node, boolean checked);
    }
}
