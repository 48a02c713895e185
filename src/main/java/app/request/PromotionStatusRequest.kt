/*
 * All fields are private, so Kotlin callers can only set them through the constructor, while Gson
 * still serializes them; status is sent under the JSON key disable.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PromotionStatusRequest(
    @SerializedName("promotion_header_id")
    private val promotionHeaderId:Int? = null,
    @SerializedName("fb_page_id")
    private val fbPageId:Long? = null,
    @SerializedName("disable")
    private val status:Int? = null
)
