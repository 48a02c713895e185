/*
 * Lists pages from a login reply; result and message map by property name.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class PageFbLoginResponse(
    @SerializedName("pages")
    val pages: List<FbPage>?,
    val result: Int?,
    val message: String?
)
