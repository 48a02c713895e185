/*
 * When the dialog shows, rounds its positive button to 20 dp converted to pixels and opens the
 * keyboard if the edit text already has focus.
 */
package app.ui.callbacks

import android.content.DialogInterface
import android.widget.EditText
import com.bit.tharapa.ui.fragment.DeliveryPricesFragment
import com.google.android.material.button.MaterialButton

class DialogFocusListener(
    private val dialog: androidx.appcompat.app.AlertDialog,
    private val editText: EditText,
    private val fragment: DeliveryPricesFragment
) : DialogInterface.OnShowListener {
    /**
     * This uses the dialog from the constructor, not the parameter, and the cast requires a
     * MaterialButton.
     */
    override fun onShow(dialog: DialogInterface?) {
        (this.dialog.getButton(DialogInterface.BUTTON_POSITIVE) as MaterialButton).cornerRadius =
            app.util.ViewUtils.convertDpToPixel(20)

        if (editText.hasFocus()) {
            app.util.ViewUtils.showKeyboard(fragment.requireActivity(), editText, true)
        }
    }
}
