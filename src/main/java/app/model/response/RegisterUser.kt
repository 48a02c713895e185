/*
 * Gson maps a registered user record into this class, including its api_token string.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only the two timestamps are nullable, and the Int fields need whole numbers within Int range for
 * Gson to parse them.
 */
data class RegisterUser(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("pg_id") val pgId: Int,
    @SerializedName("phone_id") val phoneId : String,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("fb_access_token") val fbAccessToken: Int,
    @SerializedName("fb_user_id") val fbUserId: Int,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("api_token") val apiToken: String

)
