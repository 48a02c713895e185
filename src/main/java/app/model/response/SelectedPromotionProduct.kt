/*
 * Gson-mapped promotion item that can also travel between Android components as a Parcelable. Both
 * the Parcel constructor and writeToParcel handle the ten fields in the same fixed order. Every
 * parameter has a default, so Kotlin also generates a no-argument constructor.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectedPromotionProduct(
    @SerializedName("detail_name")
    var detailName: String? = null,
    @SerializedName("stock_name")
    val stockName: String? = null,
    @SerializedName("detail_price")
    val detailPrice: Double = 0.0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("promotion_header_id")
    val promotionHeaderId: Int = 0,
    @SerializedName("stock_detail_id")
    val stockDetailId: Int = 0,
    @SerializedName("promo_percent")
    val promotionPercent: Int = 0,
    @SerializedName("promo_price")
    val promotionPrice: Double = 0.0,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. Swapping, for example, two readInt calls
     * would silently put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Nullable strings go through writeString, which accepts null, so absent dates and names
     * round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailName)
        parcel.writeString(stockName)
        parcel.writeDouble(detailPrice)
        parcel.writeInt(id)
        parcel.writeInt(promotionHeaderId)
        parcel.writeInt(stockDetailId)
        parcel.writeInt(promotionPercent)
        parcel.writeDouble(promotionPrice)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android looks up by that name to
         * rebuild instances.
         */
        @JvmField
        val CREATOR = SelectedPromotionProductCreator()
    }

    class SelectedPromotionProductCreator : Parcelable.Creator<SelectedPromotionProduct> {
        override fun createFromParcel(parcel: Parcel): SelectedPromotionProduct {
            return SelectedPromotionProduct(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<SelectedPromotionProduct?> {
            return arrayOfNulls(size)
        }
    }
}
