/*
 * Paging and search filters for a promotion list, sent as JSON; rowsPerPage defaults to 10 and the
 * other fields to null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PromotionListRequest(
    @SerializedName("rowsPerPage")
    var rowsPerPage: Int = 10,
    @SerializedName("fb_page_id")
    var fbPageId: String? = null,
    @SerializedName("search")
    var search: String? = null)
