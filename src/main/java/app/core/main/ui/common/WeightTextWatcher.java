package app.core.main.ui.common;

import android.text.Editable;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import app.media.util.TextWatcherAdapter;

/**
 * A changed weight makes the calculated amount stale: it is reset to 0 and submit waits for the
 * next calculation.
 */
public class WeightTextWatcher extends TextWatcherAdapter {
    public final DeliveryDetailActivity activity;

    public WeightTextWatcher(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.showCalculationError(null);
    }
}
