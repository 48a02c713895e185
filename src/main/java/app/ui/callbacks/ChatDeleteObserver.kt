package app.ui.callbacks

import com.bit.tharapa.chat.model.PostContent
import com.bit.tharapa.chat.model.ResponseDelete
import com.bit.tharapa.ui.fragment.ChatWithCustomerFragment

class ChatDeleteObserver(
    private val fragment: ChatWithCustomerFragment
) : j.a.g<ResponseDelete> {
    override fun a(d: j.a.l.c) = Unit

    /**
     * Each ResponseDelete reloads customers for the stored shop_id, which is 0 if unset. The other
     * callbacks do nothing.
     */
    override fun e(t: ResponseDelete) {
        val content = PostContent().apply {
            shop_id = fragment.sharedPreferences!!.getLong("shop_id", 0L).toInt()
        }
        fragment.loadCustomers(content)
    }

    override fun c(e: Throwable) = Unit

    override fun d() = Unit
}
