/*
 * Once the dialog is shown, sets its positive button's corner radius to 20 dp in pixels. The
 * button must be a MaterialButton, or the cast throws.
 */
package app.ui.listeners

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.util.ViewUtils.convertDpToPixel
import com.google.android.material.button.MaterialButton

class DialogCornerListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        (dialog.getButton(DialogInterface.BUTTON_POSITIVE) as MaterialButton).cornerRadius = convertDpToPixel(20).toInt()
    }
}
