/*
 * Keeps a "count/limit" label in step with an EditText. The constructor shows 0 and registers this
 * object as the text's watcher, and each text change then recounts. configure changes the limit,
 * the line settings and the length filter, and then recounts.
 */
package app.ui.businessinfo;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;

import app.media.util.TextWatcherAdapter;

public class CharCounterWatcher extends TextWatcherAdapter {

    public final TextView counterView;
    public final EditText editText;
    /**
     * Limit shown after the slash; configure replaces it and applies the same value as the length
     * filter.
     */
    public int maxLength;

    public CharCounterWatcher(TextView counterView, EditText editText, int maxLength) {
        this.counterView = counterView;
        this.editText = editText;
        this.maxLength = maxLength;
        // The label reads "0/limit" even if the field already holds text, until the next change or
        // configure.
        updateCounter(0);
        editText.addTextChangedListener(this);
    }

    public void configure(int maxLength, int minLines, int maxLines) {
        this.maxLength = maxLength;
        editText.setMinLines(minLines);
        editText.setMaxLines(maxLines);
        if (maxLines == 1) editText.setSingleLine(true);
        else {
            editText.setSingleLine(false);
        }
        if (maxLines > 1) {
            editText.setLines(maxLines);
        } else {
            editText.setLines(maxLines);
        }
        // setFilters replaces every filter on the field with this one LengthFilter.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(fArray);
        // Example: text of 12 characters with maxLength 10 keeps its first 10.
        if (editText.getText().length() > maxLength) {
            // also truncate text if too long
            editText.setText(editText.getText().toString().substring(0, maxLength));
        }
        try {
            editText.setSelection(editText.getText().length());
        } catch (IndexOutOfBoundsException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            editText.setSelection(editText.getText().length() - 1);
        }
        updateCounter(editText.getText().length());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Null or empty text counts as 0.
        updateCounter(TextUtils.isEmpty(s) ? 0 : s.toString().length());
    }

    public void updateCounter(int currentCount) {
        // Locale.US keeps the digits ASCII, for example "7/150".
        counterView.setText(String.format(Locale.US, "%d/%d", currentCount, maxLength));
    }
}
