/*
 * Gson-serialized query for a page's chat users, paged and optionally filtered by name, star or
 * label.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ChatUsersRequest @JvmOverloads constructor(
    @SerializedName("fb_page_id")
    val fbPageId: Long,
    @SerializedName("page")
    val page: Int =1,
    @SerializedName("limit")
    val limit: Int = 10,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("status")
    val status: String? = "conversation",
    @SerializedName("star")
    val star: Int? = null,
    @SerializedName("label_id")
    val labelId: Long? = null

)
