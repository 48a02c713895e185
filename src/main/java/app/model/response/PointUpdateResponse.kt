/*
 * Point update reply with a boolean data field and a numeric balance.
 */
package app.model.response

data class PointUpdateResponse(
	val result: Long,
	val message: String,
	val data: Boolean,
	val balance: Long
)
