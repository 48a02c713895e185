/*
 * Row holder for a question-and-answer tree: it indents each QAndAItem by its level, colors it by
 * kind (answer, question or other), and shows the add, image and expand controls only when they
 * apply. Clicks on the row container and its three buttons each go to their own listener, which
 * forwards to ExpandableItemListener.
 */
package app.ui.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;

import app.databinding.ItemQaBinding;
import app.model.QAndAItem;

public class ExpandableItemHolder extends BindingViewHolder {
    public ExpandableItemHolder(View view, ExpandableItemListener listener) {
        super(ItemQaBinding.bind(view));
        ((ItemQaBinding) binding).container.setOnClickListener(new ExpandItemClickListener(this, listener));
        ((ItemQaBinding) binding).btnAdd.setOnClickListener(new AddItemClickListener(this, listener));
        ((ItemQaBinding) binding).btnDelete.setOnClickListener(new DeleteItemClickListener(this, listener));
        ((ItemQaBinding) binding).btnExpand.setOnClickListener(new QAndAExpandClickListener(this, listener));
    }

    @Override
    public void bind(Object o) {
        QAndAItem node = (QAndAItem) o;
        // indent by tree level
        itemView.setPadding(app.util.ViewUtils.convertDpToPixel(node.getLevel() * 6), 0, 0, 0);
        ((ItemQaBinding) binding).tvDescription.setText(node.text);
        // Side-card color by kind; a node that reports both answer and question takes the answer
        // color, and nodes that are neither get a fixed literal color.
        int color;
        if (node.isAnswer()) {
            color = ContextCompat.getColor(itemView.getContext(), R.color.colorGradientLight);
        } else if (node.isQuestion()) {
            color = ContextCompat.getColor(itemView.getContext(), R.color.colorMessenger);
        } else {
            color = Color.parseColor("#FFCC80");
        }
        ((ItemQaBinding) binding).left.setCardBackgroundColor(color);
        // Only questions can take new children, so the add button is VISIBLE (0) for them and GONE
        // (8) otherwise.
        if (node.isQuestion()) {
            ((ItemQaBinding) binding).btnAdd.setVisibility(0);
        } else {
            ((ItemQaBinding) binding).btnAdd.setVisibility(8);
        }
        Drawable background = ((ItemQaBinding) binding).tvDescription.getBackground();
        GradientDrawable drawable = null;
        if (background instanceof GradientDrawable) {
            drawable = (GradientDrawable) background;
            // mutate() gives this view its own drawable state, so recoloring it here does not
            // change other views built from the same resource.
            drawable.mutate();
        }
        // Answers get one text color on the search background fill; every other node gets the
        // other text color on a fill that matches its side card.
        if (node.isAnswer()) {
            ((ItemQaBinding) binding).tvDescription.setTextColor(-16777216);
            if (drawable != null) {
                drawable.setColor(ContextCompat.getColor(itemView.getContext(), R.color.colorBackgroundSearch));
            }
        } else {
            ((ItemQaBinding) binding).tvDescription.setTextColor(-1);
            if (drawable != null) {
                drawable.setColor(node.isQuestion() ? ContextCompat.getColor(itemView.getContext(), R.color.colorMessenger) : color);
            }
        }
        // TextUtils.isEmpty treats null and an empty string alike, so either hides the image view.
        if (TextUtils.isEmpty(node.images)) {
            ((ItemQaBinding) binding).ivAnswer.setVisibility(8);
        } else {
            ((ItemQaBinding) binding).ivAnswer.setVisibility(0);
            // The image cross-fades in and is center-cropped to fill the view.
            app.GlideApp.with(itemView.getContext()).load(node.images).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(((ItemQaBinding) binding).ivAnswer);
        }
        // INVISIBLE (4) rather than GONE keeps the button's space, so leaf rows stay aligned with
        // expandable ones.
        if (node.isHasChildren()) {
            ((ItemQaBinding) binding).btnExpand.setVisibility(0);
        } else {
            ((ItemQaBinding) binding).btnExpand.setVisibility(4);
        }
    }

    /**
     * Each callback receives the node and its adapter position; onCheck also carries the toggled
     * state.
     */
    public interface ExpandableItemListener {
        void onExpand(QAndAItem node, int position);

        void onAdd(QAndAItem node, int position);

        void onDelete(QAndAItem node, int position);

        void onCheck(QAndAItem node, int position, boolean expanded);
    }
}
