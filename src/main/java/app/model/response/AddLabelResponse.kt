/*
 * Holds a nullable result code and the list of returned labels.
 */
package app.model.response

data class AddLabelResponse(
    val result: Int?,
    val data: List<Label>
)
