// Stand-in for the borax12 material date-range picker's
// com.borax12.materialdaterangepicker.date.DatePickerDialog (not served by any registry here).
// Written from the app's calls: a DialogFragment with a start and an end date picker that reports
// the chosen range through OnDateSetListener. Its buttons carry the ids range_ok and range_cancel,
// looked up by name in the app's resources, where the library's ids would be.
package com.borax12.materialdaterangepicker.date;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth,
                       int yearEnd, int monthOfYearEnd, int dayOfMonthEnd);
    }

    private OnDateSetListener mCallBack;
    private final Calendar mCalendar = Calendar.getInstance();
    private final Calendar mCalendarEnd = Calendar.getInstance();
    private Calendar mMaxDate;
    private boolean mRangeEnabled;

    /** monthOfYear is zero-based, as Calendar.MONTH. Start and end both begin on this date. */
    public void initialize(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        mCallBack = callBack;
        mCalendar.set(year, monthOfYear, dayOfMonth);
        mCalendarEnd.set(year, monthOfYear, dayOfMonth);
    }

    public void setMaxDate(Calendar calendar) {
        mMaxDate = calendar;
    }

    /** With the range off only the start date is shown, and it is reported as the end too. */
    public void setRangeEnabled(boolean enabled) {
        mRangeEnabled = enabled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);

        DatePicker start = addPicker(content, "From", mCalendar);
        DatePicker end = addPicker(content, "To", mCalendarEnd);
        if (!mRangeEnabled) {
            content.getChildAt(0).setVisibility(View.GONE);
            content.getChildAt(2).setVisibility(View.GONE);
            end.setVisibility(View.GONE);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setId(idOf("range_cancel"));
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        MaterialButton ok = new MaterialButton(context);
        ok.setId(idOf("range_ok"));
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            DatePicker last = mRangeEnabled ? end : start;
            if (mCallBack != null) {
                mCallBack.onDateSet(this, start.getYear(), start.getMonth(), start.getDayOfMonth(),
                        last.getYear(), last.getMonth(), last.getDayOfMonth());
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        content.addView(buttons);

        ScrollView root = new ScrollView(context);
        root.addView(content);
        return root;
    }

    private DatePicker addPicker(LinearLayout parent, String title, Calendar date) {
        TextView label = new TextView(parent.getContext());
        label.setText(title);
        parent.addView(label);
        DatePicker picker = new DatePicker(parent.getContext());
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (mMaxDate != null) {
            picker.setMaxDate(mMaxDate.getTimeInMillis());
        }
        parent.addView(picker);
        return picker;
    }

    private int idOf(String name) {
        int id = getActivity().getResources().getIdentifier(name, "id", getActivity().getPackageName());
        return id == 0 ? View.NO_ID : id;
    }
}
