/*
 * Gson-mapped user with a page id, name and photo, all non-null Strings without defaults.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("fb_page_id")
    val fbPageId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: String
)
