package app.model

/**
 * The customer list filter: a month (null for every month) and a customer status key.
 */
data class CustomerFilter(
    val month: String?,
    val status: String?
)
