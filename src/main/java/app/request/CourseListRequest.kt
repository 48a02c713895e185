/*
 * Gson-serialized filter for listing a page's courses by search text, enrollment flag, sort order
 * and date range.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CourseListRequest @JvmOverloads constructor(
    @SerializedName("fb_page_id")
    val fbPageId: Long,
    @SerializedName("search")
    val search: String? = null,
    @SerializedName("allow_enroll")
    val allowEnroll: Int? = null,
    @SerializedName("sortBy")
    val sortBy: String? = null,
    @SerializedName("descending")
    val descending: String = "desc",
    @SerializedName("from_date")
    val fromDate: String? = null,
    @SerializedName("to_date")
    val toDate: String? = null,
    @SerializedName("rowsPerPage")
    val rowsPerPage: Int = 10

)
