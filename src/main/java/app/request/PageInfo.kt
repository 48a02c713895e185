/*
 * Read-only profile fields of a business page.
 */
package app.request

interface PageInfo {
    val logo: String?
    val type: String
    val businessName: String
    val pageCategoryId: Int?
    val fbPageUrl: String?
    val businessType: Int
    /**
     * Delivery is a function returning an Int, not a property.
     */
    fun isDelivery() :Int
    val address: String?
    val phone: String
    val companyInfo:String?
}
