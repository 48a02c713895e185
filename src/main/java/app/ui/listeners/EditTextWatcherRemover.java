/*
 * RxJava Action that detaches the given TextWatcherAdapter from the given EditText each time it
 * runs; after that, the watcher receives no further text changes from the field.
 */
package app.ui.listeners;

import android.widget.EditText;

import app.media.util.TextWatcherAdapter;

import io.reactivex.functions.Action;

public final class EditTextWatcherRemover implements Action {
    public final EditText editText;
    public final TextWatcherAdapter watcher;

    public EditTextWatcherRemover(EditText editText, TextWatcherAdapter watcher) {
        this.editText = editText;
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        EditText editText = this.editText;
        TextWatcherAdapter watcher = this.watcher;
        editText.removeTextChangedListener(watcher);
    }
}
