/*
 * Gson model of a business user record, read from snake_case JSON keys into Kotlin properties.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * id has no SerializedName, so Gson reads it from the JSON key "id".
 */
data class BusinessUser(
    @SerializedName("phone_id")
    val phoneID: String,
    @SerializedName("business_name")
    val businessName: String,
    @SerializedName("business_type")
    val businessType: Long,
    @SerializedName("from_mobile")
    val fromMobile: Long,
    @SerializedName("is_delivery")
    val isDelivery: Long,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("created_at")
    val createdAt: String,
    val id: Long
)
