package app.ui.callbacks

import android.view.View
import app.model.CustomerFilter
import app.databinding.CustomerFragmentBinding
import com.bit.tharapa.ui.fragment.CustomerFragment
import java.util.Locale

class CustomerFocusListener(
    private val fragment: CustomerFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only gaining focus applies a filter.
        if (!hasFocus) {
            return
        }

        // The spinner item must be a String. The city is lowercased with the default locale, and
        // isAllCustomerFocused records the change.
        val selectedItem = (fragment.binding as CustomerFragmentBinding).spinner.selectedItem as String
        val cityName = selectedItem.lowercase(Locale.getDefault())
        val filter = CustomerFilter(null, cityName)
        fragment.viewModel.applyFilter(filter)
        fragment.isAllCustomerFocused = true
    }
}
