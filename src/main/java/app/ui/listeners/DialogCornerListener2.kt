/*
 * When the dialog appears, rounds the positive button's corners to 20 dp. It styles the dialog
 * passed at construction, not the one given to onShow, and expects a MaterialButton.
 */
package app.ui.listeners

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton

class DialogCornerListener2(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            val button = this as MaterialButton
            button.cornerRadius = app.util.ViewUtils.convertDpToPixel(20)
        }
    }
}
