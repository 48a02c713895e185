/*
 * Looks up the ed_name text field inside the BusinessInfoView each time it is invoked and returns
 * it as a TextInputEditText.
 */
package app.ui.businessinfo

import android.view.View
import com.bit.tharapa.R
import com.bit.tharapa.ui.customview.BusinessInfoView
import com.google.android.material.textfield.TextInputEditText

internal class NameEditTextProvider(private val infoView: BusinessInfoView) : () -> TextInputEditText {
    override fun invoke(): TextInputEditText {
        return infoView.findViewById<View>(R.id.ed_name) as TextInputEditText
    }
}
