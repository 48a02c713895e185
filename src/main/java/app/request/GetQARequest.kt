/*
 * Requests a page's question-and-answer entries, with active defaulting to 1; Gson reads the
 * private fields by reflection.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class GetQARequest(
    @SerializedName("fb_page_id")
    private val fbPageId: Long,
    @SerializedName("active")
    private val active: Int = 1
)
