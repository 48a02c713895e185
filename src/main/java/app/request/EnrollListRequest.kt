/*
 * Gson request body holding the page id plus optional search, date range, sort, paging and id
 * filters for a list query; only fbPageId is required.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * JvmOverloads gives Java callers overloads that drop trailing defaulted parameters; orderBy is
 * sent under the key descending and defaults to desc.
 */
data class EnrollListRequest @JvmOverloads constructor(
    @SerializedName("fb_page_id") val fbPageId: Long,

    @SerializedName("search") val search: String? = null,

    @SerializedName("from_date")  val fromDate: String? =null,

    @SerializedName("to_date")  val toDate: String? =null,

    @SerializedName("sortBy")  val sortBy: String? =null,

    @SerializedName("descending") val orderBy: String ="desc",

    @SerializedName("rowsPerPage") val rowsPerPage: Int = 20,

    @SerializedName("id") val id: Long? = null
)
