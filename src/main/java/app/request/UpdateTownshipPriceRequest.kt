/*
 * Gson request body setting a new price for a page's townships, given as a list, a single id or
 * both.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * townshipArray has no default and must be passed, even as null, while townshipId defaults to
 * null.
 */
data class UpdateTownshipPriceRequest(
    @SerializedName("fb_page_id")  val fbPageId: Long,

    @SerializedName("new_price") val newPrice: Int,

    @SerializedName("township_array") val townshipArray: List<Int>?,

    @SerializedName("township_id")   val townshipId: Int? = null
)
