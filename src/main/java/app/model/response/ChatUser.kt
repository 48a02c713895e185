/*
 * Describes one chat conversation entry as Gson reads it, with each property bound to a snake_case
 * JSON key, and makes it Parcelable so it can be passed between Android components. The `var`
 * properties (subscriber id, page flag, last message, read count, type and labels) can be changed
 * in place after parsing. The companion builds an entry from an incoming `ChatNewMessage`, so a
 * conversation can be shown before full user data arrives.
 */
package app.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatUser(
    @SerializedName("_id")
    val id: String,
    @SerializedName("fb_page_id")
    val fbPageId: Long,
    @SerializedName("fb_subscriber_id")
    var fbSubscriberId: Long,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("is_page")
    var isPage: Boolean?,
    @SerializedName("last_message")
    var lastMessage: String?,
    @SerializedName("lastseen_at")
    val lastseenAt: Long,
    @SerializedName("admin_seen_at")
    val adminSeenAt: String?,
    @SerializedName("conversation_link")
    val conversationLink: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("read")
    var read: Int,
    @SerializedName("star")
    val star: Int,
    @SerializedName("type")
    var type: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("created_time")
    val createdTime: String,
    @SerializedName("labels")
    var labels: MutableList<Label>?
) : Parcelable {
    companion object {
        /**
         * Takes page id, subscriber id, page flag, text, sender name, photo and type from the
         * message. `createdTime` is the message timestamp turned into a string. `id`, `gender` and
         * the date and link strings are left empty, counters are zero and `labels` is null.
         */
        fun fromMessage(message: ChatNewMessage): ChatUser {
            return ChatUser(
                id = "",
                fbPageId = message.pageId.toLong(),
                fbSubscriberId = message.subscriberId.toLong(),
                gender = "",
                isPage = message.isPage,
                lastMessage = message.text,
                lastseenAt = 0,
                adminSeenAt = "",
                conversationLink = "",
                name = message.user.name,
                photo = message.user.photo,
                read = 0,
                star = 0,
                type = message.type,
                updatedAt = "",
                createdAt = "",
                createdTime = message.timestamp.toString(),
                labels = null
            )
        }
    }
}
