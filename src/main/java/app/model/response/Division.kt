/*
 * Gson model of one division entry with two name fields and a hide flag.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both timestamps are nullable; the other fields are not.
 */
data class Division(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("hide")
    val hide: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_mm")
    val nameMm: String,
    @SerializedName("updated_at")
    val updatedAt: String?
)
