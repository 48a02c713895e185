/*
 * Text watcher that clears the field when its only character is a minus sign or 0, so input cannot
 * start with either.
 */
package app.ui.listeners;

import android.text.Editable;

import app.media.util.TextWatcherAdapter;
import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

public class ZeroInputWatcher extends TextWatcherAdapter {

    public ZeroInputWatcher(DeliveryDetailActivity activity) {
    }

    @Override public void afterTextChanged(Editable s) {
        // Length 1 is required, so for example "05" or "-3" pasted at once are left untouched.
        if (s.length() == 1 && (s.toString().equals("-") || s.toString().equals("0")))
            s.clear();
    }
}
