package app.model

import com.google.gson.annotations.SerializedName

/**
 * The township of an order's delivery address.
 */
data class Township(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
