/*
 * Gson-mapped reply carrying a PagingResponse page of Promotion items, plus a result code and
 * message.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class PromotionListResponse (
    @SerializedName("result")
    var result :Int = 0,

    @SerializedName("data")
    val data : PagingResponse<Promotion>? = null,

    @SerializedName("message")
    val message: String? = null

)
