/*
 * Builds a vertical header with a search box and a date range picked in a range dialog, and passes
 * the query, the range or both to listener objects. The constructor inflates the layout and makes
 * this view the handler for the search key and the date icon. onDateSet and onEditorAction each
 * set state from whether the other input is filled, then call the combined listener or a
 * single-input one. The shown date text is the only record of the range, read back by getStartDate
 * and getEndDate. No text watcher is attached, so emptying the box by typing sends no
 * notification.
 */
package com.bit.tharapa.ui.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bit.tharapa.R;

import app.util.ViewUtils;

import app.ui.dialog.RangePickerDialog;
import app.media.util.DateFormatHelper;

import java.util.Calendar;

public class TrainingHeaderView extends LinearLayout implements TextView.OnEditorActionListener, com.borax12.materialdaterangepicker.date.DatePickerDialog.OnDateSetListener,
        View.OnClickListener {

    public SearchState state = SearchState.IDLE;
    public EditText searchEditText;
    public TextView dateRangeText;
    public ImageView dateRangeIcons;
    public SearchEnteredListener searchEnteredListener;
    public DateSetListener dateSetListener;
    public SearchDateRangeListener searchDateRangeListener;
    public View.OnClickListener dateClickListener;

    public TrainingHeaderView(Context context, AttributeSet attrs){
        super(context, attrs);
        // Making the layout itself focusable in touch mode gives focus somewhere to go when reset
        // clears it from the search box.
        setFocusableInTouchMode(true);
        setOrientation(LinearLayout.VERTICAL);
        // getLayoutRes is called from the constructor, so a subclass override runs before that
        // subclass's own fields are initialized.
        LayoutInflater.from(getContext()).inflate(getLayoutRes(), this);
        searchEditText = (EditText) findViewById(R.id.ed_search);
        dateRangeText = (TextView) findViewById(R.id.tv_date_range);

        searchEditText.setOnEditorActionListener(this);
        dateRangeIcons = (ImageView) findViewById(R.id.tv_date_range_icons);
        dateRangeIcons.setOnClickListener(this);
    }

    /**
     * Walks down the ContextWrapper chain until it meets an Activity, returning null if the chain
     * ends at a context that is not a wrapper.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }

        return null;
    }

    public final void setDateRangeText(String start, String end) {
        // Only both arguments null clears the text; otherwise the range is written with the
        // space-hyphen-space separator that getStartDate and getEndDate split on.
        if (start == null && end == null) {
            dateRangeText.setText(null);
        }
        else {
            dateRangeText.setText(String.format("%s - %s", start, end));
        }
    }

    /**
     * Calls no listener: the box has no text watcher, so clearing the query and range here is
     * silent.
     */
    public void reset() {
        state = SearchState.IDLE;
        searchEditText.clearFocus();
        searchEditText.setText(null);
        setDateRangeText(null, null);
        ViewUtils.hideKeyboard(getActivity());
    }

    public String getEndDate() {
        String text = dateRangeText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Takes the part after the separator; with no range shown it returns an empty string, not
        // null.
        return text.split(" - ")[1];
    }

    public String getSearchQuery() {
        return searchEditText.getText().toString();
    }

    public String getStartDate() {
        String text = dateRangeText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Takes the part before the separator, or an empty string when no range is shown.
        return text.split(" - ")[0];
    }

    public SearchState getState() {
        return state;
    }

    public int getLayoutRes() {
        return R.layout.layout_search_filter_training;
    }

    @Override
    public void onDateSet(com.borax12.materialdaterangepicker.date.DatePickerDialog dialog, int startYear, int startMonthOfYear, int startDayOfMonth,
                  int endYear, int endMonthOfYear, int endDayOfMonth) {

        // True when the end falls before the start, compared by year, then month, then day; for
        // example an end year one less than the start year gives true at once, so the two dates
        // are swapped and the range reads earliest first.
        boolean inverse = endYear < startYear || endYear == startYear && (endMonthOfYear < startMonthOfYear || endMonthOfYear == startMonthOfYear && endDayOfMonth < startDayOfMonth);

        String start = DateFormatHelper.formatDate(startYear, startMonthOfYear, startDayOfMonth);
        String end = DateFormatHelper.formatDate(endYear, endMonthOfYear, endDayOfMonth);
        String a = inverse ? end : start;
        String b = inverse ? start : end;

        timber.log.Timber.i("%s -> %s", a, b);
        setDateRangeText(a, b);
        // FILTER is provisional: it becomes SEARCH_FILTER if a query is already typed.
        state = SearchState.FILTER;

        // Only one listener is called: the combined one when a query exists, otherwise
        // dateSetListener with just the range.
        if (!TextUtils.isEmpty(searchEditText.getText())) {
            state = SearchState.SEARCH_FILTER;
            if (searchDateRangeListener != null) searchDateRangeListener.onSearchDateRange(getSearchQuery(), a, b);
        }
        else {
            if (dateSetListener != null) dateSetListener.onDateSet(a, b);
        }
    }

    @Override
    public void onClick(View v) {
        Calendar now = Calendar.getInstance();
        RangePickerDialog datePickerDialog = RangePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );
        datePickerDialog.cancelColor = Color.WHITE;
        Button cancelButton = datePickerDialog.cancelButton;
        // cancelButton can be null at this point, hence the guard; cancelColor is set either way.
        if (cancelButton != null) {
            cancelButton.setTextColor(Color.WHITE);
        }
        // Caps the selectable range at today.
        datePickerDialog.setMaxDate(now);
        datePickerDialog.setRangeEnabled(true);
        // getActivity() must not return null here, or this call throws NullPointerException.
        datePickerDialog.show(getActivity().getFragmentManager(), "TAG");
        if(dateClickListener != null) {
            dateClickListener.onClick(v);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; other actions return false so the default handling
        // still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = v.getText().toString();
            // An empty query just hides the keyboard and leaves state untouched.
            if (TextUtils.isEmpty(query)) {
                ViewUtils.hideKeyboard(getActivity());
                return true;
            }
            state = SearchState.SEARCH;
            // A shown range makes this a combined search, with the range read back out of the date
            // text.
            if (!TextUtils.isEmpty(dateRangeText.getText())) {
                state = SearchState.SEARCH_FILTER;
                if (searchDateRangeListener != null) searchDateRangeListener.onSearchDateRange(query, getStartDate(), getEndDate());
            }
            else {
                if (searchEnteredListener != null) searchEnteredListener.onSearchEntered(query);
            }
            return true;
        }
        return false;
    }

    /**
     * INVISIBLE keeps the space of the hidden views. The cast requires the icon's parent to be a
     * RelativeLayout, otherwise ClassCastException. topMargin is ViewUtils.convertDpToPixel(16) when enabled and ViewUtils.convertDpToPixel(0)
     * when not.
     */
    public void setDatePickerEnable(boolean state) {
        dateRangeIcons.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        dateRangeText.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dateRangeIcons.getLayoutParams();
        layoutParams.topMargin = ViewUtils.convertDpToPixel(state ? 16 : 0);
        dateRangeIcons.setLayoutParams(layoutParams);
    }

    public void setOnDateClickListener(View.OnClickListener listener){
        dateClickListener = listener;
    }

    public void setOnDateSetListener(DateSetListener listener) {
        dateSetListener = listener;
    }

    public void setOnSearchDateRangeListener(SearchDateRangeListener listener) {
        searchDateRangeListener = listener;
    }

    public void setOnSearchEnteredListener(SearchEnteredListener listener) {
        searchEnteredListener = listener;
    }

    /**
     * IDLE has neither query nor range, SEARCH only a query, FILTER only a range, SEARCH_FILTER
     * both.
     */
    public enum SearchState {
        IDLE, SEARCH, FILTER, SEARCH_FILTER
    }

    @FunctionalInterface
    public interface DateSetListener {

        /**
         * Receives the range earliest first, as onDateSet orders it.
         */
        void onDateSet(String startDate, String endDate);
    }

    @FunctionalInterface
    public interface SearchDateRangeListener {
        /**
         * Called when both a query and a range are present.
         */
        void onSearchDateRange(String query, String start, String end);
    }

    @FunctionalInterface
    public interface SearchEnteredListener {

        /**
         * Called only from the search action with a non-empty query.
         */
        void onSearchEntered(String query);
    }
}
