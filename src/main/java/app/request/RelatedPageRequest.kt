/*
 * Builds a search under keyword and numOfRows; both fields are mutable, the keyword may be null,
 * and rows default to 10.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class RelatedPageRequest(
    @SerializedName("keyword")
    var searchKeyword: String? = null,
    @SerializedName("numOfRows")
    var rowsPerPage: Int = 10
)
