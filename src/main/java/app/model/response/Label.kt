/*
 * Holds a label id and name, read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Label(
	@SerializedName("id") val id: Int,
	@SerializedName("name") val name: String
) : Parcelable {
	override fun describeContents() = 0

	/**
	 * Writes id, then name; createFromParcel reads them in the same order, so both sides must
	 * change together.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeInt(id)
		writeString(name)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Label> = object : Parcelable.Creator<Label> {
			override fun createFromParcel(source: Parcel): Label = Label(
				source.readInt(),
				source.readString()!!
			)
			override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
		}
	}
}
