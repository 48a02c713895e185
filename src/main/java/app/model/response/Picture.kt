package app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A Facebook picture field: the image itself sits under "data".
 */
data class Picture(
    @SerializedName("data")
    val data: FbPageProfile
) : Parcelable {
    /**
     * Reads the profile inline, in the order writeToParcel writes it.
     */
    constructor(parcel: Parcel) : this(
        FbPageProfile.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Picture> {
        override fun createFromParcel(parcel: Parcel): Picture {
            return Picture(parcel)
        }

        override fun newArray(size: Int): Array<Picture?> {
            return arrayOfNulls(size)
        }
    }
}
