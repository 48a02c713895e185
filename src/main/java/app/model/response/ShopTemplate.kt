/*
 * Describes a shop template decoded by Gson from JSON, with hide kept as an Int.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class ShopTemplate(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("hide")
    val hide: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("template_id")
    val templateId: Int,
    @SerializedName("template_type")
    val templateType: String,
    @SerializedName("updated_at")
    val updatedAt: String?
){
    /**
     * Returns only the name, so anything that lists or prints a template via toString shows its
     * name instead of the data-class field dump.
     */
    override fun toString(): String {
        return name
    }
}
