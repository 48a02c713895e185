/*
 * Pairs a page id with a date filter string, sent as fb_page_id and date_filter.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SentimentRequest(
    @SerializedName("fb_page_id")
    val fbPageId: Long,
    @SerializedName("date_filter")
    val dateFilter: String
)
