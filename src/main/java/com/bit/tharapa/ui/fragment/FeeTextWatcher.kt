/*
 * Mirrors an edit field's text into a shared Ref as an Int, or null when it doesn't parse.
 */
package com.bit.tharapa.ui.fragment

import android.text.Editable
import app.media.util.TextWatcherAdapter
import kotlin.jvm.internal.Ref

class FeeTextWatcher(val ref: Ref.ObjectRef<Int?>) : TextWatcherAdapter() {

    override fun afterTextChanged(s: Editable?) {
        this.ref.element = s?.toString()?.toIntOrNull()
    }
}
