// Stand-in for the Zawgyi/Unicode Myanmar text helper the app calls, taken to be MDetect
// (me.myatminsoe.mdetect.MDetect; not served by any registry here, and the identification is a
// guess). Written from the app's calls: init at start, getText for text to show, getUnicodeText
// for typed text before it is sent (the library's own name for that could not be confirmed).
// Detecting the device font and converting between Zawgyi and Unicode is not done by any served
// package, so this is a plain pass-through: it behaves as on a Unicode device, where both
// directions leave the text unchanged.
package me.myatminsoe.mdetect

import android.content.Context

object MDetect {

    @JvmStatic
    fun init(context: Context) {
    }

    @JvmStatic
    fun getText(text: String?): String? = text

    @JvmStatic
    fun getUnicodeText(text: String?): String? = text
}
