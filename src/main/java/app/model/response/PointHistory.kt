/*
 * One point history entry: amount collected, balance after it, creation date and direction.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class PointHistory(
    val collected: Long,
    val balance: Long,

    @SerializedName("created_date")
    val createdDate: String,

    val status: CountDirection
)
