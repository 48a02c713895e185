/*
 * Holds one user assignment, parsed by Gson from snake_case JSON keys and passed between Android
 * components as a Parcelable. A Parcel is read back in sequence without keys. writeToParcel and
 * CREATOR.createFromParcel must therefore read and write the same fields in the same order with
 * the same encoding.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssignUser(
	@SerializedName("assigned_by") val assignedBy: Int?,
	@SerializedName("created_at") val createdAt: String?,
	@SerializedName("fb_page_id") val fbPageId: String,
	@SerializedName("fb_subscriber_id") val fbSubscriberId: String,
	@SerializedName("id") val id: Int,
	@SerializedName("name") val name: String,
	@SerializedName("user_id") val userId: Int?,
	@SerializedName("email") val email: String?,
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// For example, assignedBy 5 is written as 1 then 5, while null is written as a single 0.
		assignedBy?.let {
			writeInt(1)
			writeInt(it)
		} ?: writeInt(0)
		writeString(createdAt)
		// fbPageId, fbSubscriberId and name are read back with !!, so a null in these slots makes
		// createFromParcel throw.
		writeString(fbPageId)
		writeString(fbSubscriberId)
		writeInt(id)
		writeString(name)
		userId?.let {
			writeInt(1)
			writeInt(it)
		} ?: writeInt(0)
		writeString(email)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AssignUser> = object : Parcelable.Creator<AssignUser> {
			// Nullable ints are stored as a presence flag followed by the value
			override fun createFromParcel(source: Parcel): AssignUser = AssignUser(
				source.readInt().let { if (it == 0) null else source.readInt() },
				source.readString(),
				source.readString()!!,
				source.readString()!!,
				source.readInt(),
				source.readString()!!,
				source.readInt().let { if (it == 0) null else source.readInt() },
				source.readString()
			)
			override fun newArray(size: Int): Array<AssignUser?> = arrayOfNulls(size)
		}
	}
}
