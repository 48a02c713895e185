/*
 * Gson reads a nullable "result" code and an AssignUser "data" list.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class EmailUsersResponse(
    @SerializedName("result")val result:Int?,
    @SerializedName("data")val data : List<AssignUser>,
)
