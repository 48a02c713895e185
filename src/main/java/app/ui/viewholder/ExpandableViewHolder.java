package app.ui.viewholder;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import java.util.Set;

import app.media.util.CollapseHeightAnimation;
import app.media.util.ExpandHeightAnimation;

/**
 * Row with a part that opens and closes. The adapter sets expanded before each bind and hands
 * over expandedIds, the positions it keeps open.
 */
public abstract class ExpandableViewHolder extends BaseViewHolder<Object> {

    public static final long ANIMATION_DURATION = 300L;

    public boolean expanded;
    public Set<Integer> expandedIds;

    public ExpandableViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Turns the arrow to 180 degrees while expanded and back to 0 while collapsed.
     */
    public void rotateArrow(View arrow) {
        arrow.animate().rotation(expanded ? 180f : 0f).setDuration(ANIMATION_DURATION).start();
    }

    /**
     * Shrinks view to heightDp. Only a row on screen animates: a row being bound is not attached
     * yet, and bind sets its final height itself.
     */
    public void collapse(View view, int heightDp) {
        if (!itemView.isAttachedToWindow()) {
            return;
        }
        Animation animation = new CollapseHeightAnimation(view, view.getHeight(),
                app.util.ViewUtils.convertDpToPixel(heightDp));
        animation.setDuration(ANIMATION_DURATION);
        view.startAnimation(animation);
    }

    /**
     * Grows view from its height to the height of all its content, then leaves it at
     * WRAP_CONTENT. Like collapse, only a row on screen animates.
     */
    public void expand(View view) {
        if (!itemView.isAttachedToWindow()) {
            return;
        }
        int collapsedHeight = view.getHeight();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Animation animation = new ExpandHeightAnimation(view, view.getMeasuredHeight(), collapsedHeight);
        animation.setDuration(ANIMATION_DURATION);
        view.startAnimation(animation);
    }
}
