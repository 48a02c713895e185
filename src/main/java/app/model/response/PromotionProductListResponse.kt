/*
 * Every parameter has a default, so Gson can use the no-arg constructor and missing keys keep
 * these defaults.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class PromotionProductListResponse(
    @SerializedName("result") var result: Int = 0,
    @SerializedName("data") val data: PagingResponse<PromotionProduct>? = null,
    @SerializedName("message") val message: String? = null
)
