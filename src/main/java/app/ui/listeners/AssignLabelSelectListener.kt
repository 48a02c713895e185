/*
 * Handles a tap on an assignee row in the chat user screen's dialog. The chosen AssignUser goes
 * into the view model's assignRequests, and then the dialog closes.
 */
package app.ui.listeners

import androidx.appcompat.app.AlertDialog
import app.ui.adapter.EmailUserAdapter
import app.model.response.AssignUser
import com.bit.tharapa.ui.activity.ChatUserActivity

class AssignLabelSelectListener(private val activity: ChatUserActivity, private val dialog: AlertDialog) : EmailUserAdapter.EmailUserListener {
    override fun onItemClick(data: AssignUser, position: Int) {
        with(activity) {
            getViewModel().assignRequests.value = data
            dialog.dismiss()
        }
    }
}
