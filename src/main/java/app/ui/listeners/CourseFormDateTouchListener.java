/*
 * Touch listener for the course form date field that opens a DatePickerDialog when a press lands
 * on the right-hand drawable. The dialog starts on the year-month-day text already in the field,
 * or on today if the field is empty. The activity is passed as the dialog's date-set listener, so
 * the picked date goes back to it.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bit.tharapa.ui.activity.CourseFormActivity;

import app.databinding.CourseFormBinding;

import java.util.Calendar;

public class CourseFormDateTouchListener implements View.OnTouchListener {
    public final CourseFormActivity activity;

    public CourseFormDateTouchListener(CourseFormActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // index 2 is the right-hand compound drawable
            if (event.getX() >= v.getWidth() - ((TextView)v).getCompoundDrawables()[2].getBounds().width()) {
                Calendar calendar = Calendar.getInstance();

                // With empty text, parsing is skipped and the calendar keeps the current date.
                if(!(TextUtils.isEmpty(((CourseFormBinding) this.activity.binding).edDate.getText()))) {
                    String[] split = ((CourseFormBinding) this.activity.binding).edDate.getText().toString().split("-");

                    int year = Integer.parseInt(split[0]);
                    String strMonth = split[1];
                    // Calendar months are zero-based: the month text "03" loses its leading zero
                    // to become 3, and subtracting one gives 2.
                    int month = Integer.parseInt(strMonth.startsWith("0") ? strMonth.substring(1) : strMonth) - 1;

                    String strDay = split[2];
                    int day = Integer.parseInt(strDay.startsWith("0") ? strDay.substring(1) : strDay);

                    calendar.set(year, month, day);
                }

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog pickerDialog = new DatePickerDialog(this.activity, this.activity, year, month, day);
                // The minimum date is now, so past days can't be picked even when the field
                // already holds one.
                pickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                pickerDialog.show();
                // Returning true consumes the press; every other touch returns false and falls
                // through to the normal text handling.
                return true;
            }
        }
        return false;
    }
}
