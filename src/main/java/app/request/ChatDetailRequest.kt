/*
 * Holds the paging query for one conversation between a page and a subscriber, with each value
 * sent under a snake_case key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ChatDetailRequest @JvmOverloads constructor(
    @SerializedName("fb_page_id")
    val fbPageId: Long,
    @SerializedName("fb_subscriber_id")
    val fbSubscriberId: Long,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("page")
    val page: Int,
    @SerializedName("status")
    val status: String = "conversation",
    @SerializedName("limit")
    val limit: Int = 20
)
