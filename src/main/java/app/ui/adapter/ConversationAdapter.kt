/*
 * Shows conversations in the user row layout with a loading footer, and gives each holder a
 * ConversationUserListener built on this adapter. It keeps the attached RecyclerView, which is
 * null while detached. updateConversation patches one conversation in place with a new message's
 * text, type, sender side and read flag, then redraws that row.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.response.ChatNewMessage
import app.model.response.ChatUser
import app.ui.viewholder.BaseViewHolder
import app.ui.viewholder.ConversationViewHolder
import com.bit.tharapa.R

class ConversationAdapter(@JvmField val sourceId: Int) : AbstractListAdapter<BaseViewHolder<Any>, Any>() {

    @JvmField var recyclerView: RecyclerView? = null
    var listener: ConversationListener? = null


    interface ConversationListener {
        fun onConversationSelected(conversation: ChatUser)
    }

    override fun getFooterLayoutRes(): Int {
        return R.layout.item_loading
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        return ConversationViewHolder(inflateView(R.layout.item_chat_user, parent), ConversationUserListener(this))
    }

    /**
     * The caller must pass the position where this conversation sits in the list. Only that
     * position is refreshed, so a wrong index leaves the changed row stale and redraws another.
     * The list order does not change, so a new message does not move the conversation.
     */
    fun updateConversation(conversation: ChatUser, message: ChatNewMessage, listPosition: Int) {
        conversation.lastMessage = message.text
        conversation.type = message.type
        conversation.isPage = message.isPage
        conversation.read = message.read
        this.notifyItemChanged(listPosition)
    }

}
