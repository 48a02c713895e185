/*
 * Resets the chat room paginator, then asks the view model for the page count it reports.
 */
package app.ui.listeners

import com.bit.tharapa.ui.activity.ChatRoomActivity

class ResetPageAction(private val activity: ChatRoomActivity) : () -> Unit {

    override fun invoke() {
        activity.paginator.reset()
        activity.getViewModel().requestPage(activity.paginator.getPageCount())
    }
}
