/*
 * RxJava observer for the customer delete request; after a reply it reloads the customer list for
 * the shop id stored in prefs.
 */
package app.chat.listeners;

import com.bit.tharapa.chat.ChatCustomersActivity;
import com.bit.tharapa.chat.model.PostContent;
import com.bit.tharapa.chat.model.ResponseDelete;

public class DeleteResponseCallback implements io.reactivex.Observer {

    public final ChatCustomersActivity activity;

    public DeleteResponseCallback(ChatCustomersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object value) {
        ResponseDelete response = (ResponseDelete)value;
        // Any non-null reply triggers the reload, whatever its content.
        if (response != null) {
            PostContent content = new PostContent();
            // A missing shop_id pref loads with shop id 0.
            content.setShop_id((int)this.activity.prefs.getLong("shop_id", 0L));
            this.activity.loadCustomers(content);
        }

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    /**
     * Errors are ignored, so a failed delete leaves the shown list as it was.
     */
    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
