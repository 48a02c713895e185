/*
 * Observer that takes a loaded page of shops. It stores the list in a new LiveData on the
 * activity, sets hasMore and clears the loading state. It then appends the shops to the adapter
 * and makes the list visible.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.ui.activity.ViewAllShopsActivity;

import app.databinding.ActivityViewAllShopsBinding;
import app.ui.adapter.AbstractListAdapter;
import app.ui.scroll.PagingScrollListener;

import java.util.List;

public final class ViewAllShopsLoadObserver implements androidx.lifecycle.Observer {
    public final ViewAllShopsActivity activity;

    @Override
    public final void onChanged(Object shopList) {
        ViewAllShopsActivity activity = this.activity;
        List shopList1 = (List) shopList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        androidx.lifecycle.MutableLiveData $this$apply = new androidx.lifecycle.MutableLiveData();
        $this$apply.setValue(shopList1);
        activity.shopsData = $this$apply;
        // A null list gives a null size. When the paginator is also null, areEqual(null, null) is
        // true, so hasMore becomes true.
        Integer it2 = shopList1 != null ? shopList1.size() : null;
        PagingScrollListener pagingScrollListener = activity.paginator;
        // With page size 20, 20 shops gives true and 15 gives false.
        activity.hasMore = kotlin.jvm.internal.Intrinsics.areEqual(it2, pagingScrollListener == null ? null : pagingScrollListener.pageSize);
        activity.setLoading(false);
        AbstractListAdapter abstractListAdapter = activity.shopsAdapter;
        if (abstractListAdapter == null) {
            // The adapter must exist before the first load, or this throws naming mShopsAdapter.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mShopsAdapter");
            throw null;
        }
        abstractListAdapter.addAll(shopList1);
        RecyclerView.Adapter adapter = ((ActivityViewAllShopsBinding) activity.binding).recyclerView.getAdapter();
        Integer itemCount = adapter == null ? null : Integer.valueOf(adapter.getItemCount());
        ((ActivityViewAllShopsBinding) activity.binding).recyclerView.setVisibility(View.VISIBLE);
        // Writes the item count to standard output, or the text null when the view has no adapter.
        System.out.print(String.valueOf(itemCount));
    }

    public ViewAllShopsLoadObserver(ViewAllShopsActivity activity) {
        this.activity = activity;
    }
}
