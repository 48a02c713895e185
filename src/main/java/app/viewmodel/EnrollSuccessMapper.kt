/*
 * Maps every enrollment list request to true, marking a lookup as started.
 */
package app.viewmodel

import androidx.arch.core.util.Function
import app.request.EnrollListRequest

class EnrollSuccessMapper : Function<EnrollListRequest, Boolean> {
    override fun apply(o: EnrollListRequest): Boolean {
        return true
    }
}
