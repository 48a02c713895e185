/*
 * Gson request body of customer id, point and status; point and status lack SerializedName, so
 * their property names are the JSON keys.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PointUpdateRequest(
    @SerializedName("customer_id")
    val customerId: Long,
    val point:Long,
    val status: String
)
