package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Payment of one order. The dates stay null until the order reaches that step.
 */
data class PaymentHistory(
    @SerializedName("payment_name")
    val paymentName: String?,
    @SerializedName("current_status")
    val currentStatus: String?,
    @SerializedName("ordered_date")
    val orderedDate: String?,
    @SerializedName("confirmed_date")
    val confirmedDate: String?,
    @SerializedName("requested_date")
    val requestedDate: String?,
    @SerializedName("completed_date")
    val completedDate: String?
)
