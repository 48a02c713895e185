package app.media.util

/**
 * Kotlin receiver forms of the TextUtils2 formatters.
 */
fun Double.formatCount(): String = TextUtils2.formatCount(this)

fun String?.formatPhoneNumber(): String = TextUtils2.formatPhoneNumber(this)

fun String.dropZeroFraction(): String = TextUtils2.dropZeroFraction(this)
