/*
 * Reply with an optional result code and msg, plus a list of page tree nodes.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class QaResponse(
    @SerializedName("result")
    val result:Int?,
    @SerializedName("msg")
    val msg:String?,
    @SerializedName("data")
    val data:List<PageTreeNode>
)
