/*
 * Holds one order line whose constructor fields all default to null. itemAmount lives in the body,
 * so equals, hashCode and copy ignore it.
 */
package app.model

data class OrderItem(var subscriber: Subscriber? = null, val itemId: Int? = null, val itemPrice: Double? = null, val itemName: String? = null, val itemCurrency: String? = null, val subItemId: Int? = null, val subItemName: String? = null, val qty: Int? = null, val itemImage: String? = null, val id: Int? = null) {

    var itemAmount: Double? = 0.0

}
