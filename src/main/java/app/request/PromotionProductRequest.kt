/*
 * One product line of a promotion, giving stock detail ID, percent and price; id is typed Any?, so
 * it can hold a number, a string or null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PromotionProductRequest(
    @SerializedName("stock_detail_id")
    var detailId:Int = 0,
    @SerializedName("promo_percent")
    var promotionPercent:Int = 0,
    @SerializedName("promo_price")
    var promotionPrice:Double = 0.0,
    @SerializedName("id")
    var id:Any? = null
)
