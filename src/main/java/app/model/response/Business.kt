/*
 * Holds one business record decoded by Gson, with each snake_case JSON key mapped to a camelCase
 * property; timestamps stay raw strings and the delivery and stock flags stay Ints.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key template_type fills the property named type, not a property named templateType.
 */
data class Business(
    @SerializedName("company_address")
    val companyAddress: String?,
    @SerializedName("company_info")
    val companyInfo: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("fb_page_url")
    val fbPageUrl: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_delivery")
    val isDelivery: Int,
    @SerializedName("is_useStock")
    val isUseStock: Int,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("page_id")
    val pageId: Int,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("template_type")
    val type: String,
    @SerializedName("updated_at")
    val updatedAt: String?
)
