/*
 * Applies each page of broadcasts to the training broadcast fragment. The first page replaces the
 * list and later pages are appended. A loading row is added when a next page exists, and the
 * search and keyboard state are reset.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.TrainingBroadcastFragment;

import app.model.Broadcast;
import app.model.response.BroadcastsResponse;
import app.ui.adapter.BroadcastListAdapter;

import java.util.List;

public final class TrainingBroadcastPageObserver implements Observer {
    public final TrainingBroadcastFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TrainingBroadcastFragment trainingBroadcastFragment = this.fragment;
        BroadcastsResponse broadcastsResponse = (BroadcastsResponse) obj;
        // Progress is hidden first, even when the page carries no data.
        trainingBroadcastFragment.hideProgress();
        if (broadcastsResponse.getData() != null) {
            // A null current page is treated as a later page and appended.
            if (broadcastsResponse.getCurrentPage() != null && broadcastsResponse.getCurrentPage().intValue() == 1) {
                // Resets the static counter, which is shared by every instance of the fragment.
                TrainingBroadcastFragment.currentPage = 1;
                trainingBroadcastFragment.broadcastAdapter.setItems(broadcastsResponse.getData());
            } else {
                BroadcastListAdapter broadcastListAdapter = trainingBroadcastFragment.broadcastAdapter;
                List<Broadcast> data = broadcastsResponse.getData();
                // Appends to the adapter's items directly, then redraws every row with
                // notifyDataSetChanged.
                broadcastListAdapter.items.addAll(data);
                broadcastListAdapter.notifyDataSetChanged();
            }
        }
        // This check runs even when data is null, so a response with no data but with a next URL
        // still adds a loading row.
        if (broadcastsResponse.getNextPageUrl() != null) {
            trainingBroadcastFragment.broadcastAdapter.addLoadingItem();
            trainingBroadcastFragment.isLoadingMore = false;
        } else {
            // isLoadingMore ends up false only when a next page URL exists.
            trainingBroadcastFragment.isLoadingMore = true;
        }
        trainingBroadcastFragment.isSearching = false;
        app.util.ViewUtils.hideKeyboard(trainingBroadcastFragment.requireActivity());
    }

    public TrainingBroadcastPageObserver(TrainingBroadcastFragment trainingBroadcastFragment) {
        this.fragment = trainingBroadcastFragment;
    }
}
