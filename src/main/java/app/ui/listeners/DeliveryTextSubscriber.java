package app.ui.listeners;

import android.widget.EditText;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.ActionDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.ReferenceDisposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.concurrent.atomic.AtomicReference;

public final class DeliveryTextSubscriber {
    public final DeliveryDetailActivity activity;
    public final EditText editText;

    public DeliveryTextSubscriber(DeliveryDetailActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    /**
     * Starts pushing the field's text to the emitter and ties removal of the watcher to the
     * emitter's disposal, so the EditText keeps no listener after unsubscribe.
     */
    public final void subscribe(ObservableEmitter<String> emitter) {
        DeliveryTextObserver watcher = new DeliveryTextObserver(activity, emitter);
        editText.addTextChangedListener(watcher);
        EditTextWatcherRemover remover = new EditTextWatcherRemover(editText, watcher);
        ReferenceDisposable<Action> disposable = new ActionDisposable(remover);
        // Attach the disposable to the emitter; dispose it at once if the emitter is already disposed
        AtomicReference<Disposable> reference = (ObservableCreate.CreateEmitter<String>) emitter;
        Disposable current;
        do {
            current = reference.get();
            if (current == DisposableHelper.DISPOSED) {
                disposable.dispose();
                return;
            }
        } while (!reference.compareAndSet(current, disposable));
        // A disposable attached earlier is replaced by this one, so it is disposed here rather
        // than left registered.
        if (current != null) {
            current.dispose();
        }
    }
}
