/*
 * ApiService error callback for a DeliveryDetailActivity: a message is shown in a long Toast and
 * the submit button is disabled, while throwables go to ErrorMessages.handleError.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.databinding.DeliveryDetailBinding;
import app.repository.ApiService;
import app.repository.ErrorMessages;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import java.util.Objects;

public final class DeliveryErrorCallback implements ApiService.ErrorCallback {

    public final DeliveryDetailActivity activity;

    public DeliveryErrorCallback(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMessage(String message) {
        BindingActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity, message, 1).show();
        ((DeliveryDetailBinding) activity.binding).btnSubmit.setEnabled(false);
    }

    @Override
    public void onError(Throwable error) {
        ErrorMessages.handleError(this, error);
    }
}
