package app.model

/**
 * The orders after a status change, with the server's message about it.
 */
data class OrderDetail(
    val updated: List<Order>,
    val message: String?
)
