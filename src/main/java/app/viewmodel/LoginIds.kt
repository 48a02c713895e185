/*
 * Holds an order's ids for a logged-out user; cartId may be null.
 */
package app.viewmodel

data class LoginIds(
        @JvmField val orderId: String,
        @JvmField val pageId: String,
        @JvmField val fbPageId: String,
        @JvmField val cartId: String?
)
