package app.ui.listeners;

import com.bit.tharapa.ui.activity.ViewAllShopsActivity;

import app.ui.adapter.AbstractListAdapter;
import app.ui.adapter.ShopSearchAdapter;
import app.ui.scroll.PagingScrollListener;

import java.util.List;

public final class ViewAllShopsRefreshObserver implements g.r.q_2 {
    public final ViewAllShopsActivity activity;

    @Override
    public final void k(Object searchResults) {
        ViewAllShopsActivity activity = this.activity;
        List searchResults1 = (List) searchResults;
        m.p.c.j_2.e(activity, "this$0");
        m.p.c.j_2.d(searchResults1, "it");
        PagingScrollListener pagingScrollListener = activity.paginator;
        // Because of &&, size() is called only when a paginator exists, so a missing paginator
        // means hasMore is false.
        boolean bl = pagingScrollListener != null && searchResults1.size() == pagingScrollListener.pageSize;
        activity.hasMore = bl;
        ShopSearchAdapter shopSearchAdapter = activity.shopsAdapter;
        if (shopSearchAdapter == null) {
            m.p.c.j_2.l("mShopsAdapter");
            throw null;
        }
         // Items are cleared before the new results are added, so a refresh replaces the list
         // instead of appending to it.
         shopSearchAdapter.items.clear();
        // tell the adapter's observers that the whole data set changed
        shopSearchAdapter.a_4.b();
        AbstractListAdapter abstractListAdapter = activity.shopsAdapter;
        if (abstractListAdapter == null) {
            m.p.c.j_2.l("mShopsAdapter");
            throw null;
        }
        abstractListAdapter.addAll(searchResults1);
        // Loading is switched off only after the adapter holds the new results.
        activity.setLoading(false);
    }

    public ViewAllShopsRefreshObserver(ViewAllShopsActivity activity) {
        this.activity = activity;
    }
}
