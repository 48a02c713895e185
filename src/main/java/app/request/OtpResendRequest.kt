/*
 * Pairs an optional user_id with a required phone_id for Gson.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class OtpResendRequest(
    @SerializedName("user_id") val userId:Long?,
    @SerializedName("phone_id") val phoneId:String
)
