/*
 * Supplies the business-type autocomplete field on demand by looking up ed_business_type in the
 * given BusinessInfoView on every call.
 */
package app.ui.businessinfo

import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.bit.tharapa.R
import com.bit.tharapa.ui.customview.BusinessInfoView

internal class BusinessTypeEditTextProvider(private val infoView: BusinessInfoView) : () -> AppCompatAutoCompleteTextView {
    override fun invoke(): AppCompatAutoCompleteTextView {
        return infoView.findViewById<View>(R.id.ed_business_type) as AppCompatAutoCompleteTextView
    }
}
