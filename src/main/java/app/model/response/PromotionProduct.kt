/*
 * Gson-mapped product entry of a promotion, with detail and stock names, price, stock and deletion
 * flags, delivery data and timestamps.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so PromotionProduct() builds an empty entry; inStock and deleted
 * are Ints, not Booleans, and the delivery fields and detailDescription are typed Any?, so Gson
 * keeps whatever JSON shape arrives.
 */
data class PromotionProduct (

    @SerializedName("detail_name")
    var detailName: String? =null,
    @SerializedName("stock_name")
    val stockName: String? = null,

    @SerializedName("price")
    val price: Double = 0.0,

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("size")
    val size: Int = 0,

    @SerializedName("color")
    val color: Int = 0,

    @SerializedName("detail_id")
    val detailId: Int = 0,

    @SerializedName("inStock")
    val inStock: Int = 0,

    @SerializedName("deleted")
    val isDeleted: Int = 0,

    @SerializedName("delivery_size")
    var deliverySize: Any? = null,

    @SerializedName("delivery_weight")
    val deliveryWeight: Any? = null,

    @SerializedName("detail_description")
    val detailDescription: Any? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null
)
