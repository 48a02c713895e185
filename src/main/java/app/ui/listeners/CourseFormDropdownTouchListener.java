/*
 * Touch listener that opens an autocomplete field's dropdown when a press lands on its right-hand
 * drawable; the activity argument is not stored.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.bit.tharapa.ui.activity.CourseFormActivity;

public class CourseFormDropdownTouchListener implements View.OnTouchListener {

    public CourseFormDropdownTouchListener(CourseFormActivity activity) {}

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // index 2 is the right-hand compound drawable
            if (event.getX() >= v.getWidth() - ((AppCompatAutoCompleteTextView) v).getCompoundDrawables()[2].getBounds().width()) {
                ((AutoCompleteTextView) v).showDropDown();
                // True consumes the press, so the default touch handling does not also act on it.
                return true;
            }
        }
        return false;
    }
}
