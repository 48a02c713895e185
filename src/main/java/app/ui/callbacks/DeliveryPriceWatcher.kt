/*
 * Filters the township adapter by the field's full text after each edit. Clearing the field passes
 * an empty string, and the other callbacks do nothing.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.bit.tharapa.ui.fragment.DeliveryPricesFragment

class DeliveryPriceWatcher(
    private val fragment: DeliveryPricesFragment
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        fragment.townshipAdapter.filter(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
