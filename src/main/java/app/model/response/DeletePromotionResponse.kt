/*
 * Gson-mapped promotion delete reply: a numeric result code, default 0, and an optional message.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class DeletePromotionResponse (
    @SerializedName("result")
    var result :Int = 0,

    @SerializedName("message")
    val message: String? = null

)
