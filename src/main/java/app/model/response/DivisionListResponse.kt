/*
 * Gson model of a reply listing Division entries under the "divisions" key, with a message and
 * result.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class DivisionListResponse(
    @SerializedName("divisions")
    val divisions: List<Division>,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Int
)
