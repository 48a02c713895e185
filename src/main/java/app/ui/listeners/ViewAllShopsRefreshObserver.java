/*
 * Observer that replaces the shop list with new search results. It computes hasMore, clears the
 * adapter's items and notifies, then appends the results and ends loading. Unlike the load
 * observer, it needs a non-null paginator for hasMore to be true.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.ViewAllShopsActivity;

import app.ui.adapter.AbstractListAdapter;
import app.ui.adapter.ShopSearchAdapter;
import app.ui.scroll.PagingScrollListener;

import java.util.List;

public final class ViewAllShopsRefreshObserver implements androidx.lifecycle.Observer {
    public final ViewAllShopsActivity activity;

    @Override
    public final void onChanged(Object searchResults) {
        ViewAllShopsActivity activity = this.activity;
        List searchResults1 = (List) searchResults;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null list throws here, before any adapter state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchResults1, "it");
        PagingScrollListener pagingScrollListener = activity.paginator;
        // A null paginator makes this false; with page size 20, 20 results makes it true.
        boolean bl = pagingScrollListener != null && searchResults1.size() == pagingScrollListener.pageSize;
        activity.hasMore = bl;
        ShopSearchAdapter shopSearchAdapter = activity.shopsAdapter;
        if (shopSearchAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mShopsAdapter");
            throw null;
        }
         // Clearing and notifying before addAll makes the view drop the old rows before the new
         // results are added.
         shopSearchAdapter.items.clear();
        // tell the adapter's observers that the whole data set changed
        shopSearchAdapter.notifyDataSetChanged();
        AbstractListAdapter abstractListAdapter = activity.shopsAdapter;
        if (abstractListAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mShopsAdapter");
            throw null;
        }
        abstractListAdapter.addAll(searchResults1);
        activity.setLoading(false);
    }

    public ViewAllShopsRefreshObserver(ViewAllShopsActivity activity) {
        this.activity = activity;
    }
}
