/*
 * Copies the field's text into the view model's businessName on every change, without a debounce.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import app.viewmodel.BusinessRegisterViewModel

class NameWatcher(
    private val viewModel: BusinessRegisterViewModel
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes an empty string, so businessName never receives null here.
        val newValue = s?.toString().orEmpty()
        viewModel.businessName.value = newValue
    }
}
