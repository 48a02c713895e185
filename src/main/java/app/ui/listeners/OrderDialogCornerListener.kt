/*
 * Singleton show listener that rounds the shown AlertDialog's positive button to 20 dp. It takes
 * the dialog from onShow, so one instance can serve any dialog. A non-AlertDialog makes the cast
 * throw.
 */
package app.ui.listeners

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton

object OrderDialogCornerListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        (dialogInterface as AlertDialog).apply {
            getButton(DialogInterface.BUTTON_POSITIVE).apply {
                val button = this as MaterialButton
                button.cornerRadius = app.util.ViewUtils.convertDpToPixel(20)
            }
        }
    }
}
