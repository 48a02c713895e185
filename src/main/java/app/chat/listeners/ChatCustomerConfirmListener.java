/*
 * Confirm handler for the delete dialog: it asks the chat repository to delete one customer for
 * the current shop, and DeleteResponseCallback then reloads the list on the main thread.
 */
package app.chat.listeners;

import android.content.DialogInterface;

import com.bit.tharapa.chat.ChatCustomersActivity;
import com.bit.tharapa.chat.model.PostContent;

public final class ChatCustomerConfirmListener implements DialogInterface.OnClickListener {

    public final ChatCustomersActivity activity;
    /**
     * Index into activity.customers taken when the dialog was built; it must still point at the
     * same customer when the button is pressed.
     */
    public final int position;

    public ChatCustomerConfirmListener(ChatCustomersActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PostContent content = new PostContent();
        content.setCustomer_id(this.activity.customers.get(this.position).getCustomer_id());
        // shop_id is stored as a long and narrowed to int; a missing key sends 0.
        content.setShop_id((int) this.activity.prefs.getLong("shop_id", 0L));
        content.setIs_shop(true);
        // The request runs on the io scheduler, and results come back on the main thread so the
        // callback can update the UI.
        this.activity.chatRepository.deleteCustomer(content).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DeleteResponseCallback(this.activity));
    }
}
