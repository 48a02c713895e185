/*
 * Gson request body naming a page, a subscriber and a label, each field sent under its
 * SerializedName key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AddLabelRequest(

    @SerializedName("fb_page_id")  val fbPageId: Long,

    @SerializedName("fb_subscriber_id") val fbSubscriberId: Long,

    @SerializedName("label_id")  val labelId: Long,

    @SerializedName("label_name") val labelName: String

)
