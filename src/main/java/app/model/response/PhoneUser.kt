/*
 * Holds the user record from a phone login as Gson maps it from the JSON keys named in each
 * annotation. It covers tokens, identifiers, role and timestamps.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only createdAt, expiresAt, fcmRegToken, lastLoginTime and updatedAt are nullable. fcmRegToken is
 * typed Any?, so its runtime type depends on whatever JSON value Gson finds.
 */
data class PhoneUser(
    @SerializedName("api_token")
    val apiToken: String,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("expires_at")
    val expiresAt: ExpiresAt?,
    @SerializedName("fb_access_token")
    val fbAccessToken: String,
    @SerializedName("fb_user_id")
    val fbUserId: Int,
    @SerializedName("fcm_reg_token")
    val fcmRegToken: Any?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("last_login_time")
    val lastLoginTime: ExpiresAt?,
    @SerializedName("name")
    val name: String,
    @SerializedName("otp")
    val otp: Int,
    @SerializedName("pg_id")
    val pgId: Int,
    @SerializedName("phone_id")
    val phoneId: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("role_id")
    val roleId: Int,
    @SerializedName("super_user")
    val superUser: Int,
    @SerializedName("updated_at")
    val updatedAt: String?
)
