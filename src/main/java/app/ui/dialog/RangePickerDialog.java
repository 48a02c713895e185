/*
 * Date range picker built on the materialdaterangepicker DatePickerDialog with restyled buttons.
 * The OK button becomes a Done button with white text on an accent rounded background, and the
 * cancel button is hidden. The dialog's window is made transparent so the view's rounded
 * background shapes its corners, and okColor and cancelColor can override the button text colors
 * if set before the view is created.
 */
package app.ui.dialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bit.tharapa.R;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

/**
 * Show a dialog for picking a date range.
 */
public class RangePickerDialog extends com.borax12.materialdaterangepicker.date.DatePickerDialog {

    public MaterialButton okButton;
    public Button cancelButton;

    /**
     * -1 means no override; any other value replaces the text color when the view is created.
     * Color.WHITE is also -1, so passing it is the same as no override.
     */
    public int okColor = -1;
    public int cancelColor = -1;

    /**
     * Puts the same year, month and day on both the start and the end date. The month is
     * zero-based, as Calendar.MONTH expects: January is 0.
     */
    public static RangePickerDialog newInstance(OnDateSetListener listener,
                                                int year, int month, int dayOfMonth) {
        final RangePickerDialog dialog = new RangePickerDialog();
        dialog.initialize(listener, year, month, dayOfMonth);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        okButton = view.findViewById(R.id.range_ok);
        // White is set first, so it stays the text color when okColor is left at -1.
        okButton.setTextColor(ColorStateList.valueOf(Color.WHITE));
        okButton.setText(R.string.done);
        okButton.setBackgroundResource(R.drawable.bg_round_rectangle_accent);
        cancelButton = view.findViewById(R.id.range_cancel);
        cancelButton.setVisibility(View.GONE);
        // Applied after the default white, so a set okColor wins.
        if (okColor != -1)
            okButton.setTextColor(ColorStateList.valueOf(okColor));
        // The cancel button was hidden above, so this color shows only if it is made visible
        // again.
        if (cancelColor != -1)
            cancelButton.setTextColor(cancelColor);

        // The transparent window lets the rounded background set on the view below show its
        // corners.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.setBackgroundResource(R.drawable.alert_dialog_background_round);

        return view;
    }
}
