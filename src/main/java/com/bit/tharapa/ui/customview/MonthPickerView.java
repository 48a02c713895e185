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
import com.whiteelephant.monthpicker.YearPickerView;

import g.z.z;

import app.ui.businessinfo.PressedStateTouchListener;
import app.media.util.DateFormatHelper;
import h.p.a.d;
import h.p.a.n_2;

import java.util.Calendar;
import java.util.Locale;

/**
 * The stored selection is "yyyy-MM", while the displayed text is "yyyy-MMM". Tapping the view
 * opens the picker.
 */
public class MonthPickerView extends AppCompatTextView implements d.c {
	public static final int initialOffset = 0;

	public interface OnMonthYearListener {
		void onMonthYearSelected(String monthYear);
	}

	public String selectedMonthYear;
	public OnMonthYearListener monthYearListener;

	public MonthPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.selectedMonthYear = getThisMonthYear();

		setBackgroundResource(R.drawable.bg_right_round_rect_accent_stroke);
		setGravity(Gravity.CENTER);
		setTextSize(16);
		setTypeface(getTypeface(), Typeface.BOLD);
		setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorAccent));
		setPadding(z.y(16), z.y(6), z.y(16), z.y(6));
		setCompoundDrawablePadding(z.y(16));
		setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.calendar, 0, 0, 0);
		setText(DateFormatHelper.reformatDate(getThisMonthYear(), "yyyy-MM", "yyyy-MMM"));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.drawable.selector_state_list));
		}

		setOnTouchListener(PressedStateTouchListener.INSTANCE);

		setOnClickListener(this::showMonthPicker);
	}

	/**
	 * month is 0-based as in Calendar.MONTH, so month 8 gives "-09" after the year. Values above 9
	 * are left without padding.
	 */
	public static String formatMonthYear(int month, int year) {
		return String.format(Locale.getDefault(), "%s-%s",
				year,
				month + 1 > 9 ? String.valueOf(month + 1) : String.format(Locale.getDefault(), "0%d", month + 1));
	}

	/**
	 * Unwraps nested ContextWrappers until an Activity is found. Returns null if the chain holds
	 * none.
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

		d.a builder = new d.a(getActivity(), this, year, month);
		builder.g = year;

		int maxMonth = builder.e;
		// These checks throw before any dialog is built, so an inconsistent range never reaches
		// the picker.
		if (maxMonth < 0) {
			throw new IllegalArgumentException("Minimum month should always smaller then maximum month.");
		}
		int minYear = builder.f;
		if (minYear > year) {
			throw new IllegalArgumentException("Minimum year should always smaller then maximum year.");
		}
		int activatedMonth = builder.c;
		if (activatedMonth < 0 || activatedMonth > maxMonth) {
			throw new IllegalArgumentException("Activated month should always in between Minimum and maximum month.");
		}
		int activatedYear = builder.d;
		if (activatedYear < minYear || activatedYear > year) {
			throw new IllegalArgumentException("Activated year should always in between Minimum year and maximum year.");
		}

		// The dialog is created only after the checks above pass.
		builder.h = new d(builder.a, builder.b, builder.d, builder.c, null);
		com.whiteelephant.monthpicker.MonthPickerView picker = builder.h.p;

		h.p.a.l_2 monthAdapter = picker.o;
		monthAdapter.m = 0;

		if (maxMonth > 11 || maxMonth < 0) {
			throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
		}
		if (maxMonth > 11 || maxMonth < 0) {
			throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
		}
		monthAdapter.n = maxMonth;

		YearPickerView.b yearAdapter = picker.m.m;
		yearAdapter.p = minYear;
		// r is recomputed as q - p + 1, an inclusive count, each time a bound changes. For
		// example, p 2000 and q 2010 give 11.
		yearAdapter.r = yearAdapter.q - minYear + 1;
		yearAdapter.notifyDataSetInvalidated();

		yearAdapter.q = year;
		yearAdapter.r = year - yearAdapter.p + 1;
		yearAdapter.notifyDataSetInvalidated();

		// activatedMonth indexes picker.B below, so it must stay within 0 to 11.
		if (activatedMonth < 0 || activatedMonth > 11) {
			throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
		}
		if (activatedMonth < 0 || activatedMonth > 11) {
			throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
		}
		monthAdapter.o = activatedMonth;
		picker.p.setText(picker.B[activatedMonth]);

		// Checked against the bounds just written above, not the builder's.
		if (activatedYear < yearAdapter.p || activatedYear > yearAdapter.q) {
			throw new IllegalArgumentException("activated date is not in range");
		}
		yearAdapter.o = activatedYear;
		YearPickerView yearPicker = picker.m;
		YearPickerView.b currentYearAdapter = yearPicker.m;
		// Notifies only on an actual change, avoiding a redundant refresh.
		if (currentYearAdapter.o != activatedYear) {
			currentYearAdapter.o = activatedYear;
			currentYearAdapter.notifyDataSetChanged();
		}
		// Posted so it runs on a later pass of the UI thread, after the pending layout.
		yearPicker.post(new n_2(yearPicker, activatedYear));
		picker.q.setText(Integer.toString(activatedYear));

		builder.h.show();
	}

	@Override
	public void onMonthYearSelected(int mon, int yr) {
		setText(DateFormatHelper.reformatDate(formatMonthYear(mon, yr), "yyyy-MM", "yyyy-MMM"));
		// Stored before the listener call, so getSelectedMonthYear inside the callback already
		// returns the new value.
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
