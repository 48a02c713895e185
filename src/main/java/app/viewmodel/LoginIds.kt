package app.viewmodel

/**
 * Ids stay as received strings; only cartId may be absent.
 */
data class LoginIds(
        val orderId: String,
        val pageId: String,
        val fbPageId: String,
        val cartId: String?
)
