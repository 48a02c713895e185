package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.ui.activity.ViewAllShopsActivity;

import app.databinding.ActivityViewAllShopsBinding;
import app.ui.adapter.AbstractListAdapter;
import app.ui.scroll.PagingScrollListener;

import java.util.List;

public final class ViewAllShopsLoadObserver implements g.r.q_2 {
    public final ViewAllShopsActivity activity;

    @Override
    public final void k(Object shopList) {
        ViewAllShopsActivity activity = this.activity;
        List shopList1 = (List) shopList;
        m.p.c.j_2.e(activity, "this$0");
        // The loaded list replaces shopsData in a fresh holder instead of being merged into the
        // old one.
        g.r.p_2 $this$apply = new g.r.p_2();
        $this$apply.k(shopList1);
        activity.shopsData = $this$apply;
        // Sizes stay boxed, so a null list or a missing paginator gives null here rather than
        // throwing. For example, a page size of 10 with 10 shops means another page is expected.
        Integer it2 = shopList1 != null ? shopList1.size() : null;
        PagingScrollListener pagingScrollListener = activity.paginator;
        activity.hasMore = m.p.c.j_2.a(it2, pagingScrollListener == null ? null : pagingScrollListener.pageSize);
        activity.setLoading(false);
        AbstractListAdapter abstractListAdapter = activity.shopsAdapter;
        // With no adapter set this reaches throw null, which raises NullPointerException.
        if (abstractListAdapter == null) {
            m.p.c.j_2.l("mShopsAdapter");
            throw null;
        }
        // Appends rather than replaces, unlike the refresh observer, so each page grows the list.
        abstractListAdapter.addAll(shopList1);
        RecyclerView.e_2 adapter = ((ActivityViewAllShopsBinding) activity.binding).recyclerView.getAdapter();
        Integer itemCount = adapter == null ? null : Integer.valueOf(adapter.f());
        ((ActivityViewAllShopsBinding) activity.binding).recyclerView.setVisibility(View.VISIBLE);
        System.out.print(String.valueOf(itemCount));
    }

    public ViewAllShopsLoadObserver(ViewAllShopsActivity activity) {
        this.activity = activity;
    }
}
