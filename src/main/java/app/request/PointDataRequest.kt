/*
 * Gson request body holding only a customer id, sent as customer_id.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PointDataRequest(
    @SerializedName("customer_id")
    val customerId: Long
)
