/*
 * Describes a notification record that Gson reads from JSON keys such as conversation_link and
 * is_read, and that Android can pass between components as a Parcelable. writeToParcel flattens
 * the fields in constructor order. CREATOR.createFromParcel reads them back in that same order, so
 * both must change together whenever a field is added, removed or reordered. The read field is a
 * var and holds the is_read value as an Int, so it can be changed after parsing.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdminNotification(
        @SerializedName("conversation_link")
        val conversationLink: String,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("fb_page_id")
        val fbPageId: Long,
        @SerializedName("fb_subscriber_id")
        val fbSubscriberId: Long,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("photo")
        val photo: String,
        @SerializedName("is_read")
        var read: Int,
        @SerializedName("sub_updated_at")
        val subUpdatedAt: Long?,
        @SerializedName("updated_at")
        val updatedAt: String
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0
    /**
     * Writes the fields in exactly the order createFromParcel reads them. The nullable createdAt
     * goes through writeString, which accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(conversationLink)
            writeString(createdAt)
            writeLong(fbPageId)
            writeLong(fbSubscriberId)
            writeString(gender)
            writeInt(id)
            writeString(name)
            writeString(photo)
            writeInt(read)
            // Presence flag followed by the value for the nullable timestamp
            subUpdatedAt?.run {
                writeInt(1)
                writeLong(this)
            } ?: run {
                writeInt(0)
            }
            writeString(updatedAt)
        }
    }

    override fun toString(): String =
            "AdminNoti(conversationLink=$conversationLink, createdAt=$createdAt, fbPageId=$fbPageId, " +
                    "fbSubscriberId=$fbSubscriberId, gender=$gender, id=$id, name=$name, photo=$photo, " +
                    "read=$read, subUpdatedAt=$subUpdatedAt, updatedAt=$updatedAt)"

    companion object CREATOR : Parcelable.Creator<AdminNotification> {
        /**
         * Non-null strings are read with !!, so a parcel holding null for any of them throws
         * NullPointerException instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): AdminNotification {
            return AdminNotification(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AdminNotification?> {
            return arrayOfNulls(size)
        }
    }

}
