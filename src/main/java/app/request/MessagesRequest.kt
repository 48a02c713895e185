/*
 * Gson-serialized settings for a page's order messages, where every field except fbPageId is
 * optional and null by default.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class MessagesRequest(
    @SerializedName("fb_page_id")
    val fbPageId: Long,
    @SerializedName("confirm_type")
    val confirmType: String? = null,
    @SerializedName("delivery_info")
    val deliveryInfo: String? = null,
    @SerializedName("order_confirm_message")
    val orderConfirmMessage: String? = null,
    @SerializedName("order_receive_message")
    val orderReceiveMessage: String? = null
)
