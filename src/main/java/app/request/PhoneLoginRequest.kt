/*
 * Carries login credentials as "email" and "password" JSON keys.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PhoneLoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
