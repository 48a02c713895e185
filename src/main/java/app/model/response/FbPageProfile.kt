/*
 * Holds a single page profile URL and makes it Parcelable. writeToParcel writes the one string,
 * and the Parcel constructor reads it back, throwing if it is null.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FbPageProfile(
    @SerializedName("url")
    val url: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FbPageProfile> {
        override fun createFromParcel(parcel: Parcel): FbPageProfile {
            return FbPageProfile(parcel)
        }

        override fun newArray(size: Int): Array<FbPageProfile?> {
            return arrayOfNulls(size)
        }
    }
}
