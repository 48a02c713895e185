/*
 * Shows the ivRemove icon on ChatUserActivity while the watched field holds any text. It hides the
 * icon with GONE, so it takes no space, when the text is null or empty.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.bit.tharapa.ui.activity.ChatUserActivity

class ChatUserRemoveWatcher(private val activity: ChatUserActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.binding.run {
            ivRemove.visibility = if (!TextUtils.isEmpty(s)) View.VISIBLE else View.GONE
        }
    }
}
