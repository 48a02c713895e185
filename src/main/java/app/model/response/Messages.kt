/*
 * Gson maps JSON keys such as confirm_type and page_id onto these camel-case fields.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only id and pageId are non-null Ints; the four text fields may be null but have no defaults, so
 * Kotlin callers must pass every argument.
 */
data class Messages(
    @SerializedName("confirm_type")
    val confirmType: String?,
    @SerializedName("delivery_info")
    val deliveryInfo: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("order_confirm_message")
    val orderConfirmMessage: String?,
    @SerializedName("order_receive_message")
    val orderReceiveMessage: String?,
    @SerializedName("page_id")
    val pageId: Int
)
