/*
 * Carries a business sign-up as a Gson body, mapping each camelCase property to a snake_case JSON
 * key.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * The type field defaults to "temp_register" and fromMobile defaults to 1, so callers supply only
 * the six business and credential fields.
 */
data class BusinessRegisterRequest(
    @SerializedName("business_name")
    val businessName: String,
    @SerializedName("business_type")
    val businessType: Int,
    @SerializedName("is_delivery")
    val isDelivery: Int,
    @SerializedName("password")
    val password: String,
    @SerializedName("password_confirmation")
    val passwordConfirmation: String,
    @SerializedName("phone_id")
    val phoneId: String,
    @SerializedName("type")
    val type: String = "temp_register",
    @SerializedName("from_mobile")
    val fromMobile: Int = 1
)
