/*
 * Gson request body carrying a page id and a page size.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * JvmOverloads gives Java callers an overload without rowsPerPage, which then defaults to 10.
 */
data class AdminNotiRequest @JvmOverloads constructor(

    @SerializedName("fb_page_id")  val fbPageId: Long,

    @SerializedName("rowsPerPage") val rowsPerPage: Int = 10


)
