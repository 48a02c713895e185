/*
 * Holds the page, subscriber and user IDs that Gson serializes under their snake_case JSON keys.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AssignUserRequest(
    @SerializedName("fb_page_id")
    val fbPageId:Long,
    @SerializedName("fb_subscriber_id")
    val fbSubscriberId:Long,
    @SerializedName("user_id")
    val userId:Int
)
