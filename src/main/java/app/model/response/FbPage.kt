/*
 * Describes one Facebook page parsed from JSON and made Parcelable so it can be passed between
 * Android components. The Parcel constructor must read fields in the same order that writeToParcel
 * writes them, with the nested Picture last.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FbPage(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("picture")
    val picture: Picture
) : Parcelable {
    val pictureUrl: String
        get() = picture.data.url

    /**
     * Each readString()!! throws if the parcel holds a null string at that position, so every
     * field must be non-null when the page is parceled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Picture.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(category)
        parcel.writeString(id)
        parcel.writeString(name)
        picture.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FbPage> {
        override fun createFromParcel(parcel: Parcel): FbPage {
            return FbPage(parcel)
        }

        override fun newArray(size: Int): Array<FbPage?> {
            return arrayOfNulls(size)
        }
    }
}
