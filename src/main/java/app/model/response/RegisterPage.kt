/*
 * Gson model of a registered page, read from snake_case JSON keys.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * fbPageId and id are separate Long values, and OtpValidateResponse.toPageBusiness passes both on;
 * only pageCategory and pageCategoryId may be null.
 */
data class RegisterPage(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("created_by")
    val createdBy: Int,
    @SerializedName("fb_page_id")
    val fbPageId: Long,
    @SerializedName("id")
    val id: Long,
    @SerializedName("is_shop_reg")
    val isShopReg: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("page_category")
    val pageCategory: String?,
    @SerializedName("page_category_id")
    val pageCategoryId: Int?,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
