/*
 * Singleton show listener that rounds the positive button of the shown AlertDialog to 20 dp.
 */
package app.ui.listeners

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton

object PromoDialogShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as? AlertDialog
        dialog?.apply {
            // Removing itself makes the styling run once per dialog. as? turns a non-AlertDialog
            // into a no-op.
            setOnShowListener(null)
            getButton(DialogInterface.BUTTON_POSITIVE).apply {
                val button = this as MaterialButton
                button.cornerRadius = app.util.ViewUtils.convertDpToPixel(20)
            }
        }
    }
}
