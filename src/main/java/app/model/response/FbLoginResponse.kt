/*
 * Wraps a login reply: an integer result code and a possibly absent user.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class FbLoginResponse(
    @SerializedName("result")
    val result: Int,
    @SerializedName("user")
    val user: FbUser?
)
