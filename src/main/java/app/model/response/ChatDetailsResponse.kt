/*
 * Gson model of a chat-details reply: chat list, nullable result code, chat user and optional
 * assigned user.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class ChatDetailsResponse(
    @SerializedName("chats")
    val chats: List<Chat2>,
    @SerializedName("result")
    val result: Int?,
    @SerializedName("user")
    val user: ChatUser,
    @SerializedName("assign_user")
    var assignUser: AssignUser?
)
