/*
 * Gives each count direction its lowercase status string.
 */
package app.model.response

enum class CountDirection(val status: String) {
    Decrease("decrease"),
    Increase("increase")
}
