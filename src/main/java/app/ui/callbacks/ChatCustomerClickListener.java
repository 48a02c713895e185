/*
 * Sends a request to remove one customer from the shop's chat list when a dialog button is
 * pressed. It builds a PostContent from the customer at the stored index and the shop id kept in
 * shared preferences. It sends deleteCustomer on the io scheduler and hands the result on the main
 * thread to a ChatDeleteObserver.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.bit.tharapa.chat.model.PostContent;
import com.bit.tharapa.ui.fragment.ChatWithCustomerFragment;

import chat.api.ChatApiClient;

public final class ChatCustomerClickListener implements DialogInterface.OnClickListener {
    public final ChatWithCustomerFragment fragment;
    /**
     * Position in the fragment's customer list, read only at click time, so it must still be in
     * range then or get throws.
     */
    public final int index;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChatWithCustomerFragment chatWithCustomerFragment = this.fragment;
        int i3 = this.index;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatWithCustomerFragment, "this$0");
        PostContent postContent = new PostContent();
        postContent.setCustomer_id(chatWithCustomerFragment.getCustomers().get(i3).getCustomer_id().intValue());
        // The shop id is stored as a long and narrowed to int. A missing key gives 0.
        postContent.setShop_id((int) chatWithCustomerFragment.getSharedPreferences().getLong("shop_id", 0));
        postContent.setIs_shop(true);
        ChatApiClient chatApiClient = chatWithCustomerFragment.getRepository2();
        // The deleteCustomer result goes to a ChatDeleteObserver bound to this fragment.
        chatApiClient.deleteCustomer(postContent).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ChatDeleteObserver(chatWithCustomerFragment));
    }

    public ChatCustomerClickListener(ChatWithCustomerFragment chatWithCustomerFragment, int index) {
        this.fragment = chatWithCustomerFragment;
        this.index = index;
    }
}
