/*
 * Assigns an alias name to a page, sent as alias_name and page_id.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SetWebsiteRequest(
    @SerializedName("alias_name")
    val aliasName: String,
    @SerializedName("page_id")
    val pageId: Long
)
