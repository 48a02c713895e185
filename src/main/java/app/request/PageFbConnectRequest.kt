/*
 * Holds the JSON body for re-linking a page from one Facebook id to another. It sends both ids
 * with a page access token, photo, category and name, and every field is required.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PageFbConnectRequest(
    @SerializedName("page_id") val pageId: Long,
    @SerializedName("old_fb_id") val oldFbId: String,
    @SerializedName("new_fb_id") val newFbId: String,
    @SerializedName("page_access_token") val pageAccessToken: String,
    @SerializedName("photo") val photo: String,
    @SerializedName("category") val category: String,
    @SerializedName("page_name") val pageName: String
)
