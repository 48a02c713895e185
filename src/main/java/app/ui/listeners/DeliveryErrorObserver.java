package app.ui.listeners;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import app.databinding.DeliveryDetailBinding;
import app.model.response.Delivery;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import timber.log.Timber;

/**
 * On a failed calculation, passes the throwable to Timber.e, shows its message as the error, then calls
 * ViewUtils.showKeyboard on the weight field.
 */
public final class DeliveryErrorObserver implements Consumer {

    public final DeliveryDetailActivity activity;
    public final Delivery repository;

    @Override
    public final void accept(Object o) {
        DeliveryDetailActivity activity = this.activity;
        Throwable throwable = (Throwable) o;
        Objects.requireNonNull(activity);
        Timber.e(throwable);
        // getMessage may be null, and it is passed on as is.
        activity.showCalculationError(throwable.getMessage());
        app.util.ViewUtils.showKeyboard(activity, ((DeliveryDetailBinding) activity.binding).edWeight, false);
    }

    public DeliveryErrorObserver(DeliveryDetailActivity activity, Delivery repository) {
        this.activity = activity;
        this.repository = repository;
    }
}
