/*
 * Maps any string, such as a website url, to false, ignoring it.
 */
package app.viewmodel

import androidx.arch.core.util.Function

class WebsiteFlagMapper : Function<String, Boolean> {
    override fun apply(o: String) = false
}
