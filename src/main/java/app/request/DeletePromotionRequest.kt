/*
 * Gson request body naming a page and a promotion by id.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults of 0, so a no-argument constructor exists; promotionId is sent
 * under promotion_header_id.
 */
data class DeletePromotionRequest(
        @SerializedName("fb_page_id")

        var fbPageId :  Long = 0,
        @SerializedName("promotion_header_id")

        var promotionId : Int = 0


) {

}
