package app.ui.listeners

import com.bit.tharapa.ui.activity.ChatListActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter for ChatListActivity.refreshChats; owner must be a ChatListActivity or invoke throws.
 */
class RefreshPageFunction(owner: Any?) : FunctionReferenceImpl(
    0,
    owner,
    ChatListActivity::class.java,
    "refreshChats",
    "refreshChats()V",
    0
), Function0<Any?> {
    override fun invoke() {

        (receiver as ChatListActivity).refreshChats()
    }

}
