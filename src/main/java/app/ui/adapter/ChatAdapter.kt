/*
 * Picks a row layout for each chat message from its type, the type of its first attachment, and
 * whether the page sent it, then builds the matching view holder for that layout id. The layout
 * resource id also serves as the view type, so getCustomViewType and createItemViewHolder must
 * list the same layouts, and any other id throws. Before each bind, the adapter copies its page
 * URL and user photo into the message so the holder sees the current values. The shared media
 * player goes to audio rows, and the adapter itself goes to the runnables and listener built for
 * image and video rows.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.util.ResettableMediaPlayer
import app.model.response.Chat2
import app.ui.viewholder.AudioViewHolder
import app.ui.viewholder.BaseViewHolder
import app.ui.viewholder.ImageMessageViewHolder
import app.ui.viewholder.MessageViewHolder
import app.ui.viewholder.VideoMessageViewHolder
import com.bit.tharapa.R

class ChatAdapter(@JvmField val userId: Int, val mediaPlayer: ResettableMediaPlayer) : AbstractListAdapter<BaseViewHolder<Chat2>, Chat2>() {

    /**
     * Set on attach and cleared on detach, so it is null whenever the adapter is not attached.
     */
    @JvmField var recyclerView: RecyclerView? = null
    var listener: ChatMediaListener? = null
    @JvmField var fbPageUrl: String? = null
    @JvmField var userPhoto: String? = null


    interface ChatMediaListener : VideoMessageViewHolder.Listener

    override fun getFooterLayoutRes(): Int {
        return R.layout.item_loading
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * Changes the stored item before binding, so values set on the adapter after a row is bound
     * appear only when that row binds again.
     */
    override fun bindItem(viewHolder: BaseViewHolder<Chat2>, listPosition: Int) {
        (items[listPosition] as Chat2).apply {
            fbPageUrl = this@ChatAdapter.fbPageUrl
            userPhoto = this@ChatAdapter.userPhoto
        }
        viewHolder.data = items[listPosition] as Chat2
        viewHolder.bind(items[listPosition] as Chat2)
    }

    /**
     * isPage picks the send layout and otherwise the receive layout. Example: type "attachment",
     * first attachment "audio" and isPage true give item_chat_send_audio. An empty or missing
     * attachment list, or an unknown attachment type, falls back to the plain send or receive
     * layout, the same as "text" and any other type.
     */
    override fun getCustomViewType(position: Int): Int {
        val chat = items[position] as Chat2
        return when (chat.type) {
            "attachment" ->
                if (chat.attachments?.firstOrNull()?.type.equals("image"))
                    if (chat.isPage) R.layout.item_chat_send_image else R.layout.item_chat_receive_image
                else if (chat.attachments?.firstOrNull()?.type.equals("audio"))
                    if (chat.isPage) R.layout.item_chat_send_audio else R.layout.item_chat_receive_audio
                else if (chat.attachments?.firstOrNull()?.type.equals("video")) {
                    if (chat.isPage) R.layout.item_chat_send_video else R.layout.item_chat_receive_video

                } else if (!chat.isPage) R.layout.item_chat_receive else R.layout.item_chat_send
            "text" ->
                if (!chat.isPage) R.layout.item_chat_receive else R.layout.item_chat_send
            else ->
                if (!chat.isPage) R.layout.item_chat_receive else R.layout.item_chat_send
        }
    }

    /**
     * viewType is a layout id returned by getCustomViewType, and it is also inflated directly as
     * the row layout.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Chat2> {
        return when (viewType) {
            R.layout.item_chat_send,
            R.layout.item_chat_receive -> MessageViewHolder(inflateView(viewType, parent))
            R.layout.item_chat_send_image,
            R.layout.item_chat_receive_image -> ImageMessageViewHolder(inflateView(viewType, parent), ScrollToTopRunnable(this))
            R.layout.item_chat_send_video,
            R.layout.item_chat_receive_video -> VideoMessageViewHolder(inflateView(viewType, parent), ScrollToStartRunnable(this), ForwardingSearchListener(this))
            R.layout.item_chat_send_audio,
            R.layout.item_chat_receive_audio -> AudioViewHolder(inflateView(viewType, parent), mediaPlayer)
            else -> throw IllegalStateException("Unknown ViewType $viewType")
        } as BaseViewHolder<Chat2>
    }
}
