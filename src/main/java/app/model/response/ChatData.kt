/*
 * Holds a status reply whose data field carries the unread message count.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class ChatData(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("data") val unReadMsgCount: Int
)
