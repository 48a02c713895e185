/*
 * Holds a course's fields as a Gson-mapped request body, binding each Kotlin property to the
 * snake_case JSON key in its annotation.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CourseRequest @JvmOverloads constructor(
    @SerializedName("fb_page_id")  val fbPageId: Long,
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String,
    @SerializedName("class_time") val classTime: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("description1") val description1: String,
    @SerializedName("description2") val description2: String?,
    @SerializedName("duration") val duration: String,
    @SerializedName("fees") val fees: Double,
    @SerializedName("images") val images: List<String>,
    @SerializedName("starting_date") val startingDate: String,
    @SerializedName("student_limit") val studentLimit: Int,
    @SerializedName("allow_enroll") var allowEnroll: Int,
    @SerializedName("deleted") var deleted: Int = 0

    )
