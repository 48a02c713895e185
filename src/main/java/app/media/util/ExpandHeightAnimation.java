/*
 * Animates a view's layout height by rewriting its layout params on each frame and ends at
 * WRAP_CONTENT, so the view settles at its natural size; willChangeBounds reports that its bounds
 * change.
 */
package app.media.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandHeightAnimation extends Animation {
    public final int startHeight;
    public final int endHeight;
    public final View view;

    public ExpandHeightAnimation(View view, int startHeight, int endHeight) {
        this.view = view;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        final ViewGroup.LayoutParams parent = view.getLayoutParams();
        // Before the end, height moves from endHeight at time 0 toward startHeight: with start
        // 300, end 0 and time 0.5 it is 150; a time of exactly 1 switches to WRAP_CONTENT.
        final int currentHeight = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) ((startHeight - endHeight) * interpolatedTime) + endHeight;
        parent.height = currentHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

}
