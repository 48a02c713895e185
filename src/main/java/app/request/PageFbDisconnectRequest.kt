/*
 * Pairs a Facebook page id with a page id for a disconnect call.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PageFbDisconnectRequest(
    @SerializedName("fb_page_id") val fbPageId: Long,
    @SerializedName("page_id") val pageId: Long
)
