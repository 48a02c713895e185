package app.ui.listeners

import com.bit.tharapa.ui.activity.ChatListActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter for ChatListActivity.refreshPage; owner must be a ChatListActivity or invoke throws.
 */
class RefreshPageFunction(owner: Any?) : FunctionReferenceImpl(
    0,
    owner,
    ChatListActivity::class.java,
    "refreshPage",
    "refreshPage()V",
    0
), Function0<Unit> {
    override fun invoke() {

        (receiver as ChatListActivity).refreshPage()
    }

}
