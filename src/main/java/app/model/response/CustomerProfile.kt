/*
 * Customer profile mapped by Gson from snake_case keys; the only constructor takes just
 * customerId.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

class CustomerProfile(customerId: Long?) {
	@SerializedName("customer_id")
	var customerId: Long? = 0
	@SerializedName("fb_subscriber_id")
	val fbSubscriberId: Long = 0
	@SerializedName("link")
	var link: String? = null
	@SerializedName("name")
	val name: String? = null
	@SerializedName("gender")
	val gender: String? = null
	@SerializedName("locale")
	val locale: String? = null
	@SerializedName("status")
	val status: String? = null
	/**
	 * The balance from point_balance is held as a String, not a number.
	 */
	@SerializedName("point_balance")
	val point: String? = null
	@SerializedName("ordered_amount")
	val orderedAmount: Double? = null

	@SerializedName("created_at")
	val createdAt: String? = null
	/**
	 * The init block runs only when this constructor is called, replacing the 0 default with the
	 * argument, which may be null.
	 */
	init {
		this.customerId = customerId
	}

}
