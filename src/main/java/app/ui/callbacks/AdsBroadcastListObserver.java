/*
 * Applies each page of broadcasts delivered to the ads screen. It hides loading, then either
 * replaces the adapter's list when the response is page 1 or appends to it for any other page. It
 * sets the fragment's two pending flags from whether a next page URL exists, and it hides the
 * keyboard. On a first page it also resets the fragment's static currentPage to 1.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.AdsFragment;

import java.util.List;

import app.model.Broadcast;
import app.model.response.BroadcastsResponse;
import app.ui.adapter.BroadcastListAdapter;

public final class AdsBroadcastListObserver implements androidx.lifecycle.Observer {
    public final AdsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AdsFragment adsFragment = this.fragment;
        BroadcastsResponse broadcastsResponse = (BroadcastsResponse) obj;
        adsFragment.hideLoading();
        if (broadcastsResponse.getData() != null) {
            // A null current page counts as a follow-up page, so its items are appended to the
            // list instead of replacing it.
            if (broadcastsResponse.getCurrentPage() == null || broadcastsResponse.getCurrentPage().intValue() != 1) {
                BroadcastListAdapter broadcastListAdapter = adsFragment.itemAdapter;
                List<Broadcast> data = broadcastsResponse.getData();
                broadcastListAdapter.items.addAll(data);
                broadcastListAdapter.notifyDataSetChanged();
            } else {
                AdsFragment.currentPage = 1;
                adsFragment.itemAdapter.setItems(broadcastsResponse.getData());
            }
        }
        // The next page URL is checked even when data was null, so a loading row can still be
        // added after an empty response.
        if (broadcastsResponse.getNextPageUrl() != null) {
            adsFragment.itemAdapter.addLoadingItem();
            adsFragment.hasPendingRefresh = false;
        } else {
            adsFragment.hasPendingRefresh = true;
        }
        adsFragment.hasPendingLoad = false;
        app.util.ViewUtils.hideKeyboard(adsFragment.requireActivity());
    }

    public AdsBroadcastListObserver(AdsFragment adsFragment) {
        this.fragment = adsFragment;
    }
}
