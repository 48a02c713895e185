package app.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * A page (shop) of the user, as listed by the related-pages call. It travels between screens in
 * intents, as a Parcelable and inside Serializable lists.
 */
@Parcelize
data class CategoryResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("fb_page_id")
    val fbPageId: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("page_category_id")
    val pageCategoryId: Int?,
    @SerializedName("webhooks_subscribed")
    var webhooksSubscribed: Int,
    @SerializedName("is_facebook_connected")
    val isFacebookConnected: Boolean,
    @SerializedName("template_type")
    val type: String?
) : Parcelable, Serializable {

    /**
     * The screen that opens this page: training pages get the training screen, every other page
     * the shop screen. Named by string so that the model does not pull the screens into the data
     * layer.
     */
    val pageClass: Class<*>
        get() = Class.forName(
            if (type == TYPE_TRAINING) "com.bit.tharapa.ui.activity.TrainingActivity"
            else "com.bit.tharapa.ui.activity.EcommerceActivity"
        )

    companion object {
        const val TYPE_TRAINING = "training"
    }
}
