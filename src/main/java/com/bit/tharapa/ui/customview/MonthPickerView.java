/*
 * A text view that shows a year and month, starting at the current one, and opens a month picker
 * dialog when clicked. A picked month updates the shown text and selectedMonthYear, then goes to
 * the listener if one is set. The display uses a "yyyy-MMM" form, while the stored and reported
 * value keeps "yyyy-MM".
 */
package com.bit.tharapa.ui.customview;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bit.tharapa.R;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import app.util.ViewUtils;

import app.ui.businessinfo.PressedStateTouchListener;
import app.media.util.DateFormatHelper;

import java.util.Calendar;
import java.util.Locale;

public class MonthPickerView extends AppCompatTextView implements MonthPickerDialog.OnDateSetListener {
	public static final int initialOffset = 0;

	public interface OnMonthYearListener {
		void onMonthYearSelected(String monthYear);
	}

	public String selectedMonthYear;
	public OnMonthYearListener monthYearListener;

	public MonthPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Set from the clock at construction, so getSelectedMonthYear returns a value even before
		// the dialog has been used.
		this.selectedMonthYear = getThisMonthYear();

		setBackgroundResource(R.drawable.bg_right_round_rect_accent_stroke);
		setGravity(Gravity.CENTER);
		setTextSize(16);
		setTypeface(getTypeface(), Typeface.BOLD);
		setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorAccent));
		setPadding(ViewUtils.convertDpToPixel(16), ViewUtils.convertDpToPixel(6), ViewUtils.convertDpToPixel(16), ViewUtils.convertDpToPixel(6));
		setCompoundDrawablePadding(ViewUtils.convertDpToPixel(16));
		setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.calendar, 0, 0, 0);
		// The text is reformatted for display only; selectedMonthYear keeps the "yyyy-MM" form
		// that reformatDate reads here.
		setText(DateFormatHelper.reformatDate(getThisMonthYear(), "yyyy-MM", "yyyy-MMM"));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.drawable.selector_state_list));
		}

		setOnTouchListener(PressedStateTouchListener.instance);

		setOnClickListener(this::showMonthPicker);
	}

	/**
	 * The month is zero-based, as in Calendar.MONTH, and is shifted by one and padded to two
	 * digits. For example, month 0 with year Y gives "Y-01", and month 10 gives "Y-11".
	 */
	public static String formatMonthYear(int month, int year) {
		return String.format(Locale.getDefault(), "%s-%s",
				year,
				month + 1 > 9 ? String.valueOf(month + 1) : String.format(Locale.US, "0%d", month + 1));
	}

	/**
	 * Walks down the chain of ContextWrapper base contexts until an Activity is found, and returns
	 * null if the chain ends without one.
	 */
	private Activity getActivity() {
		Context context = getContext();
		while (!(context instanceof Activity) && context instanceof ContextWrapper)
			context = ((ContextWrapper) context).getBaseContext();
		return context instanceof Activity ? (Activity) context : null;
	}

	private String getThisMonthYear() {
		Calendar cal = Calendar.getInstance();

		return formatMonthYear(cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));
	}

	// Builds the picker dialog starting at the current month, with the current year as the latest one.
	public void showMonthPicker(View view) {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);

		// This view is passed as the OnDateSetListener, so the chosen month comes back through
		// onDateSet.
		MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getActivity(), this, year, month);
		builder.setMaxYear(year);

		builder.build().show();
	}

	@Override
	public void onDateSet(int mon, int yr) {
		setText(DateFormatHelper.reformatDate(formatMonthYear(mon, yr), "yyyy-MM", "yyyy-MMM"));
		this.selectedMonthYear = formatMonthYear(mon, yr);
		if (monthYearListener != null)
			monthYearListener.onMonthYearSelected(selectedMonthYear);
	}

	public String getSelectedMonthYear() {
		return selectedMonthYear;
	}

	public void setMonthYearListener(OnMonthYearListener listener) {
		this.monthYearListener = listener;
	}

}
