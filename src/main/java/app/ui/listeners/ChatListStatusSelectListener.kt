/*
 * Turns a status chosen in a spinner on ChatListActivity into a fresh first-page request on the
 * view model. It lowercases the item text, moves back to page 1, and returns early when that
 * status is already set.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import com.bit.tharapa.ui.activity.ChatListActivity
import java.util.Locale

class ChatListStatusSelectListener(private val activity: ChatListActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        val status = (parent.getItemAtPosition(position) as String).lowercase(Locale.getDefault())
        activity.viewModel.run {
            val newStatus = status.lowercase()
            // Example: choosing "Star" gives status "star" and star = 1, while "Open" gives "open"
            // with star cleared to null. Nothing happens while the request is null.
            userFirstPageRequest.value?.let { request ->
                // if the selected status is already selected, return
                if (request.status == newStatus) return

                // update the user status from the current page request
                userFirstPageRequest.value = request.copy(
                        page = 1,
                        status = newStatus,
                        star = if (newStatus == "star") 1 else null)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
