/*
 * Gson request body identifying a subscriber on a page by both ids.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class UserLabelsRequest(
    @SerializedName("fb_page_id")  val fbPageId: Long,

    @SerializedName("fb_subscriber_id") val fbSubscriberId: Long
)
