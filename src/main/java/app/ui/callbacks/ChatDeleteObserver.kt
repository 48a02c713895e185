/*
 * Reloads the fragment's customer list for the stored shop id whenever a delete response arrives;
 * subscription, errors and completion do nothing.
 */
package app.ui.callbacks

import com.bit.tharapa.chat.model.PostContent
import com.bit.tharapa.chat.model.ResponseDelete
import com.bit.tharapa.ui.fragment.ChatWithCustomerFragment

class ChatDeleteObserver(
    private val fragment: ChatWithCustomerFragment
) : io.reactivex.Observer<ResponseDelete> {
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) = Unit

    override fun onNext(t: ResponseDelete) {
        val content = PostContent().apply {
            // A missing key gives 0, the Long is narrowed to Int, and a null sharedPreferences
            // throws.
            shop_id = fragment.sharedPreferences!!.getLong("shop_id", 0L).toInt()
        }
        fragment.loadCustomers(content)
    }

    override fun onError(e: Throwable) = Unit

    override fun onComplete() = Unit
}
