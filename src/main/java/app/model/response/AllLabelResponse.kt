/*
 * Gson wrapper for a nullable result code and a list of AllLabel entries.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class AllLabelResponse(
	@SerializedName("result") val result: Int?,
	@SerializedName("data") val data: List<AllLabel>
)
