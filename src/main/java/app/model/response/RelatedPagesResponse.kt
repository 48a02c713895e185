/*
 * Gson maps a reply holding a message, a result code and a CategoryResponse list of pages.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class RelatedPagesResponse(
    @SerializedName("msg") val msg:String,
    @SerializedName("pages") val pages:List<CategoryResponse>,
    @SerializedName("result") val result:Int
)
