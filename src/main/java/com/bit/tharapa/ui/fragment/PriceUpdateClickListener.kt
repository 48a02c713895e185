package com.bit.tharapa.ui.fragment

import android.content.DialogInterface
import android.widget.EditText
import app.model.response.TownshipPrice
import kotlin.jvm.internal.Ref

class PriceUpdateClickListener(
    val ref: Ref.ObjectRef<Int?>,
    val currentFee: Int?,
    val owner: DeliveryPricesFragment,
    val data: List<TownshipPrice>,
    val edt: EditText
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (edt.hasFocus()) {
            app.util.ViewUtils.hideKeyboard(owner.requireActivity(), edt)
        }
        // An empty or unchanged price sends nothing; otherwise every given township gets the new
        // price and the list goes to the update request.
        val fee = ref.element
        if (fee == null || fee == currentFee) {
            return
        }
        owner.townshipModel().updateRequest.value = data.map { it.copy(price = fee) }
    }
}
