/*
 * On show, sets the dialog's positive button corner radius to 20 dp in pixels. The cast requires
 * that button to be a MaterialButton.
 */
package app.ui.callbacks

import android.content.DialogInterface
import com.google.android.material.button.MaterialButton

class PromoDialogListener(
    private val dialog: androidx.appcompat.app.AlertDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        (this.dialog.getButton(DialogInterface.BUTTON_POSITIVE) as MaterialButton).cornerRadius =
            app.util.ViewUtils.convertDpToPixel(20)
    }
}
