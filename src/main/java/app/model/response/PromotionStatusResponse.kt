/*
 * Decodes a promotion status reply; all fields default to null, so any key missing from the JSON
 * stays null.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class PromotionStatusResponse(
    @SerializedName("result")
    val result: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: Int? = null,
    @SerializedName("updatedData")
    val updatedData: Promotion? = null
)
