package com.bit.tharapa.ui.fragment

import android.text.Editable
import app.media.util.TextWatcherAdapter

class PriceTextWatcher: TextWatcherAdapter() {
    // A price may not start with "0" or "-"
    override fun afterTextChanged(s: Editable) {
        // Only one-character text is checked, so this applies to the first character typed.
        if ((s.length == 1) && ((s.toString() == "0") || (s.toString() == "-"))) {
            s.clear()
        }
    }
}
