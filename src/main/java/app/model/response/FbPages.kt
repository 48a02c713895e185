/*
 * Gson wrapper whose "data" key holds the list of FbPage entries.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class FbPages(
    @SerializedName("data")
    val data: List<FbPage>
)
