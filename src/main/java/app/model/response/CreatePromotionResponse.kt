/*
 * Result of creating a promotion; every field has a default, so missing keys stay 0 or null.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class CreatePromotionResponse(
	@SerializedName("result") var result: Int = 0,
	@SerializedName("data") val data: Promotion? = null,
	@SerializedName("message") val message: String? = null
)
