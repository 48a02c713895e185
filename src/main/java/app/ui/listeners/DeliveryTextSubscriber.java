package app.ui.listeners;

import android.widget.EditText;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Bridges an EditText to an RxJava ObservableEmitter: subscribe attaches a DeliveryTextObserver
 * and hands the emitter a disposable that removes it, so the text listener stays attached only
 * while the subscription is live.
 */
public final class DeliveryTextSubscriber {
    public final DeliveryDetailActivity activity;
    public final EditText editText;

    public DeliveryTextSubscriber(DeliveryDetailActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    public final void subscribe(ObservableEmitter<String> emitter) {
        DeliveryTextObserver watcher = new DeliveryTextObserver(activity, emitter);
        editText.addTextChangedListener(watcher);
        EditTextWatcherRemover remover = new EditTextWatcherRemover(editText, watcher);
        // Disposables.fromAction runs the remover once, on disposal, which detaches the watcher
        // from the field.
        Disposable disposable = Disposables.fromAction(remover);
        // Attach the disposable to the emitter; dispose it at once if the emitter is already disposed
        emitter.setDisposable(disposable);
    }
}
