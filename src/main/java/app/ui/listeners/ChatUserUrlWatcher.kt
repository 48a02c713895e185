/*
 * Mirrors each change of the watched field into the view model's fbPageUrl value. Null text is
 * stored as an empty string.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import app.viewmodel.BusinessProfileViewModel

class ChatUserUrlWatcher(private val viewModel: BusinessProfileViewModel) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        (s?.toString() ?: "").run {
            viewModel.fbPageUrl.value = this
        }
    }
}
