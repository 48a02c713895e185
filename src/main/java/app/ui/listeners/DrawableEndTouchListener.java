/*
 * Touch listener that turns an ACTION_DOWN on the end compound drawable of an
 * AppCompatAutoCompleteTextView into a call to the wrapped click listener.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.bit.tharapa.ui.activity.StockFormActivity;

public class DrawableEndTouchListener implements View.OnTouchListener {
    public final View.OnClickListener listener;

    /**
     * The activity argument is not stored; only listener is kept.
     */
    public DrawableEndTouchListener(StockFormActivity activity, View.OnClickListener listener) {
        this.listener = listener;
    }

    // A touch on the end compound drawable counts as a click
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Index 2 of getCompoundDrawables() is the right-hand drawable. Example: width 400 and
            // drawable width 48 means touches at x ≥ 352 fire.
            if (event.getX() >= (v.getWidth() - ((AppCompatAutoCompleteTextView) v)
                    .getCompoundDrawables()[2].getBounds().width())) {
                listener.onClick(v);
                // Returning true consumes the press. Every other touch returns false and gets
                // normal handling.
                return true;
            }
        }
        return false;
    }
}
