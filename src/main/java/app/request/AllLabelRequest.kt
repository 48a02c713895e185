/*
 * Holds the page ID that Gson writes under the JSON key fb_page_id.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AllLabelRequest(
    @SerializedName("fb_page_id")
    val fbPageId:Long
    )
