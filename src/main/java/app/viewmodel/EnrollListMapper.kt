/*
 * Picks the first enrollment from a paged response, or null when the response's data list is
 * empty.
 */
package app.viewmodel

import androidx.arch.core.util.Function
import app.model.response.PagingResponse
import app.request.Enrollment

class EnrollListMapper : Function<PagingResponse<Enrollment>, Enrollment?> {
    override fun apply(o: PagingResponse<Enrollment>): Enrollment? {
        return o.data.firstOrNull()
    }
}
