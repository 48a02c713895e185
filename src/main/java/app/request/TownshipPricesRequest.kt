package app.request

import com.google.gson.annotations.SerializedName

/**
 * The division id has no default, so callers must pass it even as null, while the township id may
 * be omitted.
 */
data class TownshipPricesRequest(
    @SerializedName("fb_page_id") val fbPageId: Long,
    @SerializedName("division_id") val divisionId: Int?,
    @SerializedName("township_id") val townshipId: Int? = null
)
