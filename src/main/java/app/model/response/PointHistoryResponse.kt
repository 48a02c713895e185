/*
 * Point history reply; JSON keys match the field names, and data may be null.
 */
package app.model.response

data class PointHistoryResponse(
	val result: Long,
	val message: String,
	val data: List<PointHistory>?
)
