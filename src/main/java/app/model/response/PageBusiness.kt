/*
 * Gson decodes a business page record into this class, and toPage turns it into the app's own Page
 * for the rest of the program.
 */
package app.model.response

import app.model.Page
import com.google.gson.annotations.SerializedName

data class PageBusiness(
    @SerializedName("address")val address:String?,
    @SerializedName("business_name")val businessName:String,
    @SerializedName("company_info")val companyInfo:String?,
    @SerializedName("fb_page_id")val fbPageId:Long,
    @SerializedName("fb_page_url")val fbPageUrl:String?,
    @SerializedName("id")val id:Long,
    @SerializedName("is_delivery")val isDelivery:Int,
    @SerializedName("logo")val logo:String?,
    @SerializedName("name")val name:String,
    @SerializedName("page_category")val pageCategory:String?,
    @SerializedName("page_category_id")val pageCategoryId:Int?,
    @SerializedName("phone")val phone:String?,
    @SerializedName("type_id")val typeId:Int,
    @SerializedName("template_type")val type:String

){
    /**
     * Copies id into pageId, businessName rather than name into name, the template_type value into
     * type and logo into photo, and sets isSubscribed to 0; address, phone, delivery and the other
     * fields are not copied.
     */
    fun toPage():Page{
        val page:Page=Page()
        page.pageId = id
        page.fbPageId=fbPageId
        page.category=pageCategory
        page.name=businessName
        page.type=type
        page.isSubscribed=0
        page.photo=logo
        return page
    }
}
