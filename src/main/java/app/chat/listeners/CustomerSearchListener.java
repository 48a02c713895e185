/*
 * Drives the customer search box. Submitting non-empty text loads customers filtered by name.
 * Clearing the text reloads the shop's full list. Every text change also hides the platform search
 * close button.
 */
package app.chat.listeners;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import com.bit.tharapa.chat.ChatCustomersActivity;
import com.bit.tharapa.chat.model.PostContent;

public class CustomerSearchListener implements SearchView.OnQueryTextListener {

    public final ChatCustomersActivity activity;

    public CustomerSearchListener(ChatCustomersActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        if (!TextUtils.isEmpty(query)) {
            PostContent content = new PostContent();
            // The submitted request carries only the name and no shop_id.
            content.setName(query);
            this.activity.loadCustomers(content);
        }
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }


    @Override
    public boolean onQueryTextChange(final String query) {
        // Fires when the box becomes empty, so clearing the query restores the unfiltered list for
        // the stored shop.
        if (TextUtils.isEmpty(query)) {
            PostContent content = new PostContent();
            content.setShop_id((int) this.activity.prefs.getLong("shop_id", 0L));
            this.activity.loadCustomers(content);
        }
        // Looks up the framework's close button id by name at runtime, because it has no public
        // constant.
        @SuppressLint("DiscouragedApi") final int searchCloseBtnId = activity.getResources().getIdentifier("android:id/search_close_btn", null, null);
        final ImageView searchCloseIcon = (ImageView) activity.binding.searchView.findViewById(searchCloseBtnId);
        // Runs on every change, so the close button stays hidden while the user types.
        searchCloseIcon.setVisibility(View.GONE);
        return false;
    }
}
