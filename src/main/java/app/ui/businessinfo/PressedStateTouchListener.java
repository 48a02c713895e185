/*
 * Shared touch listener that marks a view pressed on ACTION_DOWN and returns false, so the view
 * still handles the touch itself, including clicks.
 */
package app.ui.businessinfo;

import android.view.MotionEvent;
import android.view.View;

public final class PressedStateTouchListener implements View.OnTouchListener {
    public static final PressedStateTouchListener instance = new PressedStateTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.setPressed(true);
        }
        return false;
    }
}
