/*
 * Decodes a labels reply: full labels under data, sub-labels under sub_labels, and a nullable
 * result code.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class UserLabelsResponse(
    @SerializedName("data")
    val `data`: List<AllLabel>,
    @SerializedName("result")
    val result: Int?,
    @SerializedName("sub_labels")
    val subLabels: List<Label>
)
