/*
 * Shows each observed error message as a long toast on the order detail screen; the value must be
 * a String or the cast fails.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.bit.tharapa.ui.activity.OrderDetailActivity;

public final class OrderErrorObserver implements androidx.lifecycle.Observer {
    public final OrderDetailActivity activity;

    public OrderErrorObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        String errorMessage = (String) value;
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
    }
}
