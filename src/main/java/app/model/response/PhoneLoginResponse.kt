/*
 * Gson model for a phone login reply: the message, result code, user and page_business record.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class PhoneLoginResponse(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("result")
    val result: Int,
    @SerializedName("user")
    val user: PhoneUser,
    @SerializedName("page_business")
    val business: PageBusiness
)
