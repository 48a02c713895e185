/*
 * Maps any string, such as an error message, to false, ignoring its content.
 */
package app.viewmodel

import androidx.arch.core.util.Function

class EnrollInputMapper : Function<String, Boolean> {
    override fun apply(o: String): Boolean {
        return false
    }
}
