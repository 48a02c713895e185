/*
 * Sends repeat-password edits to the view model through a debouncer. Each text change posts a
 * RepeatPasswordUpdate runnable, and that runnable later writes the text to repeatPasswordInput.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import app.media.util.Debouncer
import app.viewmodel.BusinessRegisterViewModel

class RepeatPasswordWatcher(
    private val dispatcher: Debouncer,
    private val viewModel: BusinessRegisterViewModel
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes an empty string.
        val newValue = s?.toString().orEmpty()
        dispatcher.postDebounced(RepeatPasswordUpdate(newValue, viewModel))
    }

    /**
     * The text is captured when it changes, so a delayed run writes that value rather than reading
     * the field again.
     */
    private class RepeatPasswordUpdate(
        private val password: String,
        private val viewModel: BusinessRegisterViewModel
    ) : Runnable {
        override fun run() {
            viewModel.repeatPasswordInput.value = password
        }
    }
}
