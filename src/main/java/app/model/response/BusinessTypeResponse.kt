/*
 * Gson model of a reply holding ShopTemplate entries with a message and result code.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class BusinessTypeResponse(
    @SerializedName("data")
    val data: List<ShopTemplate>,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Int
)
