/*
 * Returns the business_type_progress bar from the BusinessInfoView and finds it anew on every call
 * instead of keeping a reference.
 */
package app.ui.businessinfo

import android.view.View
import android.widget.ProgressBar
import com.bit.tharapa.R
import com.bit.tharapa.ui.customview.BusinessInfoView

internal class ProgressBarProvider(private val infoView: BusinessInfoView) : () -> ProgressBar {
    override fun invoke(): ProgressBar {
        return infoView.findViewById<View>(R.id.business_type_progress) as ProgressBar
    }
}
