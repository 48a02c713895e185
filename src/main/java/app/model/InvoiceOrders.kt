package app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The orders of one cart to print on an invoice, with how they are paid.
 */
@Parcelize
data class InvoiceOrders(
    val cartId: String?,
    val orderList: List<Order>,
    val paymentType: String
) : Parcelable
