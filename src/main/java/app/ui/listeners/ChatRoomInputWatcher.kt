/*
 * Keeps the chat room input in sync with the screen: Send is enabled only for non-blank text, and
 * the chat list scrolls to position 0 whenever the input grows by a line.
 */
package app.ui.listeners

import android.text.Editable
import app.media.util.TextWatcherAdapter
import com.bit.tharapa.ui.activity.ChatRoomActivity

class ChatRoomInputWatcher(private val activity: ChatRoomActivity) : TextWatcherAdapter() {

    /**
     * Line count from the previous change. It starts at 0, so the first typed line counts as
     * growth.
     */
    private var lastLineCount = 0

    override fun afterTextChanged(s: Editable) {
        val trimmedSize = s.trim().length
        activity.binding.run {
            // Whitespace-only input such as "   " trims to length 0 and keeps Send disabled.
            btnSend.isEnabled = trimmedSize > 0
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.binding.run {
            if (lastLineCount < edSend.lineCount)
                rvChats.smoothScrollToPosition(0)

            lastLineCount = edSend.lineCount
        }
    }
}
