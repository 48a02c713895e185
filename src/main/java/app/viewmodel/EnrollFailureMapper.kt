/*
 * Turns any enrollment result, null included, into false, so the busy state clears.
 */
package app.viewmodel

import androidx.arch.core.util.Function
import app.request.Enrollment

class EnrollFailureMapper : Function<Enrollment?, Boolean> {
    override fun apply(o: Enrollment?): Boolean {
        return false
    }
}
