package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Point balance of a customer. Both numbers arrive as text.
 */
data class Balance(
    @SerializedName("balance_point")
    val balancePoint: String?,
    @SerializedName("total_point")
    val totalPoint: String?
)
