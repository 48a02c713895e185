/*
 * Gson model for a payment history reply: the result code, "msg" as message, and "data" as
 * paymentHistory.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class PaymentHistoryResponse(@SerializedName("result") val result: Int,
                                  @SerializedName("msg") val message: String,
                                  @SerializedName("data")val paymentHistory: PaymentHistory)
