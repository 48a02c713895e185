/*
 * Wraps a single url string as a data class.
 */
package app.model

data class Payload(
    val url: String
)
