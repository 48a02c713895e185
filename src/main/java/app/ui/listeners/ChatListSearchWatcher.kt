package app.ui.listeners

import android.text.Editable
import android.view.View
import app.media.util.TextWatcherAdapter
import com.bit.tharapa.ui.activity.ChatListActivity

class ChatListSearchWatcher(private val activity: ChatListActivity) : TextWatcherAdapter() {

    override fun afterTextChanged(s: Editable) {
        // check if the user cleared the text
        if (s.isEmpty()) {
            // An empty query restores the full list and clears paging; the empty query is still
            // debounced afterwards.
            activity.resetChatAdapter()

            // clear the paging request
            activity.viewModel.userPageRequest.value = null
        }

        // send the search query through the debouncer
        activity.searchDebouncer.postDebounced(SearchQueryRunnable(activity, s))
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.binding.run {
            // The close icon shows only while there is text.
            ivCloseSearch.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
