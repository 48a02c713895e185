/*
 * Identifies a broadcast and its page by ID for a resend request body.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ReSendBroadcastRequest(
    @SerializedName("broadcast_id")
    val broadcastId:Long,
    @SerializedName("fb_page_id")
    val fbPageId:Long
)
