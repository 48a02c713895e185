/*
 * Without SerializedName, Gson matches JSON keys to these property names exactly.
 */
package app.model.response

data class MessagesResponse(
    val result: Int?,
    val msg: String?,
    val data: List<Messages>
)
