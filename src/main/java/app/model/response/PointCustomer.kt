package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * The customer whose points are shown.
 */
data class PointCustomer(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?
)
