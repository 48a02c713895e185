package app.model

import com.google.gson.annotations.SerializedName

/**
 * One attachment of a chat message: its kind (image, audio, video, ...) and where it lives.
 */
data class Attachment(
    @SerializedName("type")
    val type: String,
    @SerializedName("payload")
    val payload: Payload
)
