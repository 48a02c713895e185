/*
 * Represents a label parsed from JSON. Its toString returns only the name, so printing a label
 * shows the name instead of the data class's full field dump.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class Label2(
    @SerializedName("color")
    val color: String,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("updated_at")
    val updatedAt: String?
) {
    override fun toString(): String {
        return name
    }
}
