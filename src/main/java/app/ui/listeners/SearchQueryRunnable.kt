/*
 * Runs a name search for the chat list. A non-empty query becomes a copy of the first-page user
 * request, reset to page 1 with the encoded name, and is posted to userPageRequest.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextUtils
import app.request.ChatUsersRequest
import com.bit.tharapa.ui.activity.ChatListActivity

class SearchQueryRunnable(private val chatActivity: ChatListActivity,
                          private val searchText: Editable) : Runnable {

    override fun run() {
        with(chatActivity) {
            val viewModel = viewModel

            val userPageRequestResult = searchText.toString().run {
                if (!TextUtils.isEmpty(this)) {
                    // Without an existing first-page request, a fresh one is built for the owner.
                    val userRequest = viewModel.userFirstPageRequest.value ?:
                    ChatUsersRequest(viewModel.ownerId)

                    userRequest.copy(page = 1, name = app.util.ViewUtils.encodeText(this))
                } else {
                    null
                }
            }

            // Empty text posts nothing, so the previous request stays in place.
            userPageRequestResult?.let(viewModel.userPageRequest::setValue)
        }
    }
}
