/*
 * Holds a course read from JSON through the Gson field names, and lets it pass between Android
 * components as a Parcelable. The parcel constructor must read the fields in the same order that
 * writeToParcel writes them. stockImages wraps the image URLs for display. toAllowEnrollRequest
 * and toDeleteRequest each build a CourseRequest from the course's current values and change one
 * flag on that request, not on the course.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.model.StockImage
import app.request.CourseRequest
import com.google.gson.annotations.SerializedName

data class Course (
        @SerializedName("allow_enroll") var allowEnroll: Int,
        @SerializedName("class_time") val classTime: String?,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("currency") val currency: String,
        @SerializedName("deleted") val deleted: Int,
        @SerializedName("description1") val description1: String,
        @SerializedName("description2") val description2: String?,
        @SerializedName("duration") val duration: String,
        @SerializedName("fb_page_id") val fbPageId: Long,
        @SerializedName("fees") val fees: Double,
        @SerializedName("id") val id: Int,
        @SerializedName("images") val images: List<String>,
        @SerializedName("starting_date") val startingDate: String?,
        @SerializedName("student_limit") val studentLimit: Int,
        @SerializedName("test") val test: Int,
        @SerializedName("title") val title: String,
        @SerializedName("updated_at") val updatedAt: String?
) :Parcelable{
        /**
         * Reads the fields in exactly the order writeToParcel writes them, so a change to one
         * order must be made in the other too. For non-null fields, a null string becomes "" and a
         * null image list becomes an empty list. Nullable fields keep null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.createStringArrayList() ?: emptyList(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString()
        )

        /**
         * Rebuilt on every read: one StockImage per URL, with an empty title and subtitle. For
         * example, two URLs give two StockImages.
         */
        val stockImages : List<StockImage>
                get() = images.map {
                        StockImage().apply {
                                imageUrl = it
                                title = ""
                                subTitle = ""
                        }
                }

        /**
         * A null classTime or startingDate becomes fixed placeholder text, so the request always
         * has a value for both. The test, createdAt and updatedAt fields are not passed on.
         */
        private fun toRequest(): CourseRequest{
                return CourseRequest(fbPageId, id, title, classTime ?: "class time", currency, description1, description2, duration,
                        fees, images, startingDate ?: "1970-01-01 00:00:00", studentLimit, allowEnroll, deleted)
        }

        /**
         * true gives 1 and false gives 0. Only the returned request changes; this course keeps its
         * own allowEnroll.
         */
        fun toAllowEnrollRequest(value: Boolean): CourseRequest{
                return toRequest().apply {
                        allowEnroll = if(value) 1 else 0
                }
        }

        /**
         * Sets deleted to 1 on the returned request only. All other values come unchanged from
         * toRequest.
         */
        fun toDeleteRequest(): CourseRequest{
                return toRequest().apply {
                        deleted = 1
                }
        }

        /**
         * The write order here defines the parcel layout that the parcel constructor reads back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(allowEnroll)
                parcel.writeString(classTime)
                parcel.writeString(createdAt)
                parcel.writeString(currency)
                parcel.writeInt(deleted)
                parcel.writeString(description1)
                parcel.writeString(description2)
                parcel.writeString(duration)
                parcel.writeLong(fbPageId)
                parcel.writeDouble(fees)
                parcel.writeInt(id)
                parcel.writeStringList(images)
                parcel.writeString(startingDate)
                parcel.writeInt(studentLimit)
                parcel.writeInt(test)
                parcel.writeString(title)
                parcel.writeString(updatedAt)
        }

        /**
         * 0 means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks up this static CREATOR to rebuild a Course. newArray returns an array of
         * nulls of the given size.
         */
        companion object CREATOR : Parcelable.Creator<Course> {
                override fun createFromParcel(parcel: Parcel): Course {
                        return Course(parcel)
                }

                override fun newArray(size: Int): Array<Course?> {
                        return arrayOfNulls(size)
                }
        }
}
