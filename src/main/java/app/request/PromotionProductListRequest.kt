/*
 * Paging, page, search keyword and already selected item IDs for a promotion product query; only
 * rowsPerPage has a non-null default, which is 10.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PromotionProductListRequest (
    @SerializedName("rowsPerPage")
    var rowsPerPage :Int = 10,
    @SerializedName("fb_page_id")
    var fbPageId:String? = null,
    @SerializedName("selected_items_id")
    var selectedPromoProducts: List<Int>? = null,
    @SerializedName("keyword")
    var searchKeyword: String? = null)
