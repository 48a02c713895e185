package app.model

import com.google.gson.annotations.SerializedName

/**
 * The post office of an order's delivery address.
 */
data class PostOffice(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
