/*
 * Maps any string to false; WebsiteViewModel uses it to turn enabled off on errors.
 */
package app.viewmodel

import androidx.arch.core.util.Function

class WebsiteEnabledMapper : Function<String, Boolean> {

    override fun apply(o: String) = false

}
