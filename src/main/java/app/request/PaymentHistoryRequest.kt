package app.request

import com.google.gson.annotations.SerializedName

/**
 * Sends a cart id, typed as a string, to request payment history.
 */
data class PaymentHistoryRequest(@SerializedName("cart_id") val cartId: String)
