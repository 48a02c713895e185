/*
 * Gson model for a broadcast reply; the JSON key broadcast maps to broadcastResponse.
 */
package app.model.response

import app.model.Broadcast
import com.google.gson.annotations.SerializedName

data class CustomBroadcastResponse(
	@SerializedName("broadcast") val broadcastResponse: Broadcast?,
	@SerializedName("msg") val msg: String?,
	@SerializedName("result") val result: Int?,
)
