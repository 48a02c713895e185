/*
 * Gson model of one incoming chat message event. It carries app, page and subscriber ids, the
 * text, timestamp, type, attachment type, sender and an optional attachment list.
 */
package app.model.response

import app.model.Attachment
import com.google.gson.annotations.SerializedName

data class ChatNewMessage(
    @SerializedName("app_id")
    val appId: Int,
    @SerializedName("event")
    val event: String,
    @SerializedName("fb_message_id")
    val fbMessageId: String,
    @SerializedName("is_page")
    val isPage: Boolean,
    @SerializedName("page_id")
    val pageId: String,
    @SerializedName("subscriber_id")
    val subscriberId: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("attach_type")
    val attachmentType: String,
    @SerializedName("user")
    val user: User,
    @SerializedName("attachments")
    val attachments: List<Attachment>?
) {
    /**
     * Declared in the body, not the constructor, so equals, hashCode, toString and copy ignore it;
     * starts at 0.
     */
    var read = 0
}
