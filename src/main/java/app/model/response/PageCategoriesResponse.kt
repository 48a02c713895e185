/*
 * Gson maps a reply carrying a Label2 list, a message text and a result code.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class PageCategoriesResponse(
    @SerializedName("data")val data:List<Label2>,
    @SerializedName("message")val message:String,
    @SerializedName("result")val result:Int
)
