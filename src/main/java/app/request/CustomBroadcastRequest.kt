/*
 * Holds the JSON body for a broadcast to a Facebook page. Text is required; image, url,
 * buttonTitle and preview stay null unless the caller sets them.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CustomBroadcastRequest(
    @SerializedName("fb_page_id") val fbPageId: Long,
    @SerializedName("text") val text: String,
    @SerializedName("image") val image: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("button_title") val buttonTitle: String? = null,
    @SerializedName("preview") val preview: Int? = null
)
