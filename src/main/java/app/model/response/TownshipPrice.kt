package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * A township with the page's delivery price for it. A null price has not been set; 0 is free
 * delivery and -1 no delivery.
 */
data class TownshipPrice(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_mm")
    val nameMm: String?,
    @SerializedName("price")
    val price: Int?
)
