package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Township prices reply. Only status 1 carries the prices.
 */
data class TownshipPricesResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val townshipPrices: List<TownshipPrice>?
)
