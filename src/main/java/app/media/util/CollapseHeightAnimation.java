/*
 * Shrinks a view's layout height from startHeight to endHeight by rewriting its layout params on
 * each frame and requesting a new layout.
 */
package app.media.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CollapseHeightAnimation extends Animation {

    public final View view;
    public final int startHeight;
    public final int endHeight;

    public CollapseHeightAnimation(View view, int startHeight, int endHeight) {
        this.view = view;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        final ViewGroup.LayoutParams parent = view.getLayoutParams();
        // Height is interpolated linearly and the cast truncates: with start 300, end 100 and time
        // 0.5 the result is 300 - 100 = 200.
        final int currentHeight = startHeight - (int) ((startHeight - endHeight) * interpolatedTime);
        parent.height = currentHeight;
        view.requestLayout();
    }

}
