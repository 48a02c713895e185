/*
 * Holds a date string, its timezone name and a "timezone_type" integer, mapped by Gson.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class ExpiresAt(
    @SerializedName("date")val date:String,
    @SerializedName("timezone")val timezone:String,
    @SerializedName("timezone_type")val timezoneType:Int
)
