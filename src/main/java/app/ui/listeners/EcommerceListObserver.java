/*
 * LiveData observer for an EcommerceActivity that takes the loaded pages, selects the
 * chat-with-customer navigation item, and opens the first page that PageIdFilter accepts, passing
 * the full list and whether the activity was just created.
 */
package app.ui.listeners;

import app.model.response.CategoryResponse;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.EcommerceActivity;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class EcommerceListObserver implements androidx.lifecycle.Observer {

    public final EcommerceActivity activity;

    public EcommerceListObserver(EcommerceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PageNavActivity activity = this.activity;
        // Unchecked cast: the emitted value must be a list of CategoryResponse.
        List<CategoryResponse> pageResponses = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(pageResponses, "pages");
        Intrinsics.checkNotNullParameter(pageResponses, "pages");
        try {
            // navigationId is set before the lookup, so it stays changed even when no page
            // matches.
            activity.navigationId = R.id.nav_chat_with_customer;
            // The page is picked with PageIdFilter. A NoSuchElementException from the lookup is
            // passed to Timber.e and no page is opened.
            activity.openPageActivity((CategoryResponse) io.reactivex.Observable.fromIterable(pageResponses).filter(new PageIdFilter(activity)).blockingFirst(), pageResponses, activity.isCreatedNow());
        } catch (NoSuchElementException e) {
            Timber.e(e);
        }
    }
}
