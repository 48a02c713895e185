/*
 * Web reply holding a data string, plus a message and result code that may be absent.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class GetWebsiteResponse(
    @SerializedName("data")
    val data: String,

    @SerializedName("message")
    val message: String?,

    @SerializedName("result")
    val result: Int?
)
