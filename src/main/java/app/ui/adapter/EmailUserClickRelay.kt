/*
 * Forwards a user row click, with its item and position, to the adapter's current listener, and
 * drops it when no listener is set.
 */
package app.ui.adapter

import app.model.response.AssignUser
import app.ui.viewholder.UserViewHolder

class EmailUserClickRelay(val adapter: EmailUserAdapter) : UserViewHolder.UserClickListener {
    override fun onItemClick(item: AssignUser, position: Int) {
        adapter.listener?.onItemClick(item, position)
    }

}
