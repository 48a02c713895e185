/*
 * Gathers a promotion's header fields, its product list and removed items into one Gson-mapped
 * body, with most values nullable.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an empty instance can be built and filled in step by step; both
 * page ids start at 0L, and promotionProducts maps to camelCase "promoItem".
 */
data class CreatePromotionRequest(
    @SerializedName("name") var promotionName: String? = null,
    @SerializedName("promo_text") var promotionText: String? = null,
    @SerializedName("promo_button_text")  var promotionActionText: String? = null,
    @SerializedName("start_date") var promotionStartDate: String? = null,
    @SerializedName("end_date") var promotionEndDate: String? = null,
    @SerializedName("fb_page_id") var fbPageId: Long = 0L,
    @SerializedName("pg_id") var pageId: Long = 0L,
    @SerializedName("promo_header_id") var promoHeaderId: String? = null,
    @SerializedName("deleted_items") var deletedItems:List<Int>? = null,
    @SerializedName("promoItem") var promotionProducts: List<PromotionProductRequest>? = null
)
