/*
 * Gson model of the OTP validation reply; toPageBusiness builds a PageBusiness from the business
 * and page parts rather than returning the pageBusiness field.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class OtpValidateResponse(
    @SerializedName("business")
    val business: Business,
    @SerializedName("page_business")
    val pageBusiness: PageBusiness,
    @SerializedName("message")
    val message: String,
    @SerializedName("page")
    val page: RegisterPage,
    @SerializedName("result")
    val result: Int,
    @SerializedName("user")
    val user: RegisterUser
) {

    fun toPageBusiness(): PageBusiness {
        // Arguments are positional, so their order must match the PageBusiness constructor;
        // swapping two same-typed values would still compile.
        return PageBusiness(
            business.companyAddress,
            business.name,
            business.companyInfo,
            page.fbPageId,
            business.fbPageUrl,
            page.id,
            business.isDelivery,
            business.logo,
            page.name,
            page.pageCategory,
            page.pageCategoryId,
            business.phone,
            business.typeId,
            business.type
        )
    }
}
