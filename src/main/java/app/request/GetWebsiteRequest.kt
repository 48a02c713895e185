/*
 * Wraps a page identifier, sent as a Long under page_id.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class GetWebsiteRequest(
    @SerializedName("page_id")
    val pageId: Long
)
