/*
 * Gson maps a JSON object's "_id" and integer "cbm" into this.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class Cbm(
    @SerializedName("_id") val string:String,
    @SerializedName("cbm") val cbm:Int
)
