/*
 * Gson request body holding a single customer id under the key customer_id.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PointHistoryRequest(
    @SerializedName("customer_id")
    val customerId: Long
)
