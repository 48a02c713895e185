/*
 * Decodes a registration reply: a message, an integer result code and a nullable user.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class BusinessRegisterResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Int,
    @SerializedName("user")
    val user: BusinessUser?
)
