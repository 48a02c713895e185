package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * The user returned by the Facebook login. The token is sent back as the bearer token.
 */
data class FbUser(
    @SerializedName("api_token")
    val token: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("fb_user_id")
    val fbUserId: Long
)
