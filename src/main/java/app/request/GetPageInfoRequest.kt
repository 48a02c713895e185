/*
 * Wraps a page identifier, sent as a string under the page_id key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class GetPageInfoRequest(
    @SerializedName("page_id")
    val pageId: String
)
