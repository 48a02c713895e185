/*
 * Request body for updating a shop's business details, serialized by Gson under the snake_case
 * keys. It implements `PageInfo`, so code that takes `PageInfo` can read its fields. `type`
 * defaults to "info".
 */
package app.request

import com.google.gson.annotations.SerializedName

data class UpdateShopInfoRequest(
    @SerializedName("business_name")
    override val businessName: String,
    @SerializedName("business_type")
    override val businessType: Int,
    @SerializedName("is_delivery")
    private val isDelivery: Int,
    @SerializedName("phone")
    override val phone: String,
    @SerializedName("logo")
    override val logo: String,
    @SerializedName("page_category_id")
    override val pageCategoryId: Int,
    @SerializedName("address")
    override val address: String,
    @SerializedName("fb_page_id")
    val fbPageId: String,
    @SerializedName("company_info")
    override val companyInfo: String? = null,
    @SerializedName("fb_page_url")
    override val fbPageUrl: String? = null,
    @SerializedName("updated_by")
    val updatedBy: Long,
    @SerializedName("type")
    override val type: String = "info"
) : PageInfo {
    /**
     * `isDelivery` is private, so this override is the only way `PageInfo` callers can read it.
     * Gson still writes the field as "is_delivery".
     */
    override fun isDelivery(): Int {
        return isDelivery
    }

}
