/*
 * Marks the notification with this id as read; read defaults to 1, and @JvmOverloads lets Java
 * callers pass only the id.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ReadAdminNotiRequest @JvmOverloads constructor(
    @SerializedName("id")
    val id: Int,
    @SerializedName("read")
    val read: Int = 1,
)
