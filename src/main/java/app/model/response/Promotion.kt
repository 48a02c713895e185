package app.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A promotion (header) with its selected products. disable is 0 while the promotion runs.
 */
@Parcelize
data class Promotion(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("fb_page_id")
    val fbPageId: Long = 0L,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("promo_text")
    val promoText: String? = null,
    @SerializedName("promo_button_text")
    val promoActionText: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("disable")
    var disable: Int = 0,
    @SerializedName("promo_items")
    var promotionProducts: List<SelectedPromotionProduct>? = null
) : Parcelable
