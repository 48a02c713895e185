/*
 * Gson model of a page-info reply: message, result code and nullable page business details.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class PageInfoResponse(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("page_business")
    val pageBusiness: PageBusiness?,
    @SerializedName("result")
    val result: Int
)
