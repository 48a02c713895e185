/*
 * Forwards a chosen business-type suggestion to the info view's typeChangeListener, and does
 * nothing when no listener is set.
 */
package app.ui.businessinfo

import android.view.View
import android.widget.AdapterView
import app.model.response.ShopTemplate
import com.bit.tharapa.ui.customview.BusinessInfoView

internal class BusinessTypeItemClickListener(private val infoView: BusinessInfoView) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The adapter behind the suggestions must hold ShopTemplate items, because the row's item,
        // not its id, is what gets passed on.
        val businessType = parent.getItemAtPosition(position) as ShopTemplate
        if (infoView.typeChangeListener != null) {
            infoView.typeChangeListener!!.onTypeChanged(businessType)
        }
    }
}
