/*
 * Pairs a result code with the chat users listed under users.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class ChatUsersResponse(
    @SerializedName("result")
    val result: Int,
    @SerializedName("users")
    val users: List<ChatUser>
)
