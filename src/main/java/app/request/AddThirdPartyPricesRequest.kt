/*
 * Gson request body pairing a page id with a delivery company id.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers that omit the company id send 1.
 */
data class AddThirdPartyPricesRequest(
    @SerializedName("fb_page_id") val fbPageId: Long,

    @SerializedName("delivery_company_id")  val deliveryCompanyId: Int = 1
)
