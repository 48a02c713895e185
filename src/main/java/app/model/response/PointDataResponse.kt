/*
 * Point reply: result code, message, and an optional customer and balance.
 */
package app.model.response

data class PointDataResponse (
    val result: Long,
    val message: String,
    val customer: PointCustomer?,
    val balance: Balance?
)
