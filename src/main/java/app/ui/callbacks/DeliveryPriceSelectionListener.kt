/*
 * Turns a division chosen in a spinner into a TownshipPricesRequest, pairing the activity's
 * selected page id with the division id, and stores it as the township model's selectedDivision.
 */
package app.ui.callbacks

import android.view.View
import android.widget.AdapterView
import app.request.TownshipPricesRequest
import app.ui.listeners.PageNavActivity
import com.bit.tharapa.ui.fragment.DeliveryPricesFragment

class DeliveryPriceSelectionListener(
    private val fragment: DeliveryPricesFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // A null item at this position leaves the current selection unchanged.
        val selectedDivision = fragment.divisionAdapter.getItemAt(position) ?: return
        // The cast requires the host activity to be a PageNavActivity.
        fragment.townshipModel().selectedDivision.value = TownshipPricesRequest(
            (fragment.requireActivity() as PageNavActivity).selectedPageId,
            selectedDivision.id
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
