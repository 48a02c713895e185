/*
 * Gson model for one label on a page subscriber; it holds a numeric id that may be null and a
 * separate string _id.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class AllLabel(
	@SerializedName("fb_page_id") val fbPageId: Long,
	@SerializedName("fb_subscriber_id") val fbSubscriberId: Long,
	@SerializedName("_id") val _id: String,
	@SerializedName("id") val id: Long?,
	@SerializedName("name") val name: String
)
