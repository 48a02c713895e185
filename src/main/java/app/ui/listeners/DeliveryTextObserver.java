package app.ui.listeners;

import android.text.TextUtils;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import app.media.util.TextWatcherAdapter;

import j.a.ObservableEmitter;
import j.a.n.e.b.ObservableCreate;

public class DeliveryTextObserver extends TextWatcherAdapter {
    public final ObservableEmitter<String> subscriber;

    public DeliveryTextObserver(DeliveryDetailActivity activity, ObservableEmitter<String> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String stringQuantity;
        if (TextUtils.isEmpty(s)) {
            stringQuantity = "0";
        } else {
            stringQuantity = s.toString();
        }
        ObservableCreate.CreateEmitter<String> emitter = (ObservableCreate.CreateEmitter<String>) subscriber;
        if (stringQuantity == null) {
            emitter.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
        } else if (!emitter.isDisposed()) {
            emitter.observer.onNext(stringQuantity);
        }
    }
}
