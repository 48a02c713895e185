/*
 * Gson-serialized body that sets a star value for one subscriber on one page.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ChatUserStarRequest(
    @SerializedName("fb_page_id")
    val fbPageId: Long,
    @SerializedName("fb_subscriber_id")
    val fbSubscriberId: Long,
    @SerializedName("star")
    val star: Int
)
