/*
 * Pairs a non-null otp string with its phone_id for Gson.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class OtpValidateRequest(
    @SerializedName("otp") val otp:String,
    @SerializedName("phone_id") val phoneId:String
)
