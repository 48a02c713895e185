/*
 * Lists chat users with a loading footer from the base class, and hands each holder an
 * AdapterCallback built on this adapter; the listener field is left for callers to set.
 */
package app.ui.adapter

import android.view.ViewGroup
import app.model.response.AdminNotification
import app.ui.viewholder.AdminChatViewHolder
import app.ui.viewholder.BaseViewHolder
import com.bit.tharapa.R

class ChatUserAdapter : AbstractListAdapter<BaseViewHolder<Any>, Any>() {

    interface ChatUserListener {
        fun onUserSelected(user: AdminNotification)
    }

    var listener: ChatUserListener? = null

    override fun getFooterLayoutRes(): Int {
        return R.layout.item_loading
    }

    /**
     * viewType is ignored, and every row uses item_chat_user.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        return AdminChatViewHolder(this.inflateView(R.layout.item_chat_user, parent), AdapterCallback(this))
    }


}
