/*
 * Carries the JSON body for creating a shop's info record, with each property mapped to a
 * snake_case key by its SerializedName annotation. It implements PageInfo, and "type" defaults to
 * "info" unless the caller passes another value.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CreateShopInfoRequest(
    @SerializedName("business_name") override val businessName: String,
    @SerializedName("business_type") override val businessType: Int,
    @SerializedName("is_delivery") private val isDelivery: Int,
    @SerializedName("phone") override val phone: String,
    @SerializedName("logo") override val logo: String?,
    @SerializedName("page_category_id") override val pageCategoryId: Int?,
    @SerializedName("address") override val address: String?,
    @SerializedName("company_info") override val companyInfo: String? = null,
    @SerializedName("fb_page_url") override val fbPageUrl: String? = null,
    @SerializedName("created_by") val createdBy: Long,
    @SerializedName("type") override val type: String = "info"
) : PageInfo {
    /**
     * The delivery flag is stored as a private property, so PageInfo reads it only through this
     * override, which returns the same Int unchanged.
     */
    override fun isDelivery(): Int = isDelivery
}
