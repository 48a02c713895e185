/*
 * Models one chat message, parsed by Gson from snake_case JSON keys, plus a few mutable display
 * extras that are filled in after parsing. A companion factory turns a ChatNewMessage into the
 * same shape, so live messages and fetched history end up as one type.
 */
package app.model.response

import android.graphics.Bitmap
import app.model.Attachment
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Chat2(
    @SerializedName("created_time")
    val createdTime: String,
    @SerializedName("fb_conversation_id")
    val fbConversationId: String?,
    @SerializedName("fb_message_id")
    val fbMessageId: String,
    @SerializedName("fb_page_id")
    val fbPageId: Long,
    @SerializedName("fb_subscriber_id")
    val fbSubscriberId: Long,
    @SerializedName("is_page")
    val isPage: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("attachments")
    val attachments: List<Attachment>? = null
) {
    /**
     * These properties sit outside the constructor, so the data class's equals, hashCode, copy and
     * toString ignore them, and copies start with them null.
     */
    var videoThumbnail: Bitmap? = null
    var fbPageUrl: String? = null
    var userPhoto: String? = null


    companion object {

        const val TYPE_TEXT = "text"
        const val TYPE_ATTACHMENT = "attachment"

        /**
         * Builds a Chat2 from a ChatNewMessage. The conversation id is always empty here.
         */
        fun fromMessage(message: ChatNewMessage): Chat2 {
            val timestamp = message.timestamp
            // If formatting throws, the date stays an empty string.
            var date = ""
            try {
                // Date treats the timestamp as epoch milliseconds and formats it in the device's
                // default time zone, so a UTC device turns 0 into "1970-01-01 00:00:00".
                date = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.US
                ).format(Date(timestamp))
            } catch (e: Exception) {
            }
            return Chat2(
                date,
                "",
                message.fbMessageId,
                message.pageId.toLong(),
                message.subscriberId.toLong(),
                message.isPage,
                message.text,
                message.user.name,
                message.type,
                message.attachments
            )
        }
    }

}
