/*
 * Models one enrollment record read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel move the eight constructor fields in one
 * fixed order. getEnrollDate derives a date string from createdAt and caches it in a private
 * field.
 */
package app.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Enrollment(
    @SerializedName("email")
    val email: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("training_id")
    val trainingId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and the parcel
     * all ignore it, and a freshly unparceled copy starts with null.
     */
    private var _enrollDate: String? = null

    // Date part of createdAt (text before the first space), cached after first use
    fun getEnrollDate(): String {
        // Example: "a b" gives "a", "abc" with no space gives "abc", and " x" gives "" because
        // split keeps the empty piece before a leading space.
        if (_enrollDate == null) _enrollDate = if (createdAt.contains(" ")) createdAt.split(" ")
            .toTypedArray()[0] else createdAt
        return _enrollDate!!
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or every later field is read
     * into the wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeInt(id)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(title)
        out.writeInt(trainingId)
        out.writeString(createdAt)
        out.writeString(updatedAt)
    }

    /**
     * Named CREATOR, the static field that Android's Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Enrollment> {
        override fun createFromParcel(parcel: Parcel): Enrollment {
            // Each !! throws NullPointerException if the parcel held a null string.
            return Enrollment(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Enrollment?> {
            return arrayOfNulls(size)
        }
    }
}
