/*
 * Names the label to remove from a page's subscriber, with each id sent under its snake_case JSON
 * key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class RemoveLabelRequest(
    @SerializedName("fb_page_id")
    val fbPageId: Long,
    @SerializedName("fb_subscriber_id")
    val fbSubscriberId: Long,
    @SerializedName("label_id")
    val labelId: Int
)
