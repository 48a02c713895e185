/*
 * Turns typing into an RxJava stream by forwarding every change of a text field to the stored
 * emitter as a string.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import app.media.util.TextWatcherAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.internal.operators.observable.ObservableCreate;

public class DeliveryTextObserver extends TextWatcherAdapter {
    public final ObservableEmitter<String> subscriber;

    public DeliveryTextObserver(DeliveryDetailActivity activity, ObservableEmitter<String> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String stringQuantity;
        // Empty or null text is sent as "0", so an emptied field emits "0" rather than an empty
        // string.
        if (TextUtils.isEmpty(s)) {
            stringQuantity = "0";
        } else {
            stringQuantity = s.toString();
        }
        subscriber.onNext(stringQuantity);
    }
}
