/*
 * Drives endless scrolling of the training broadcast list. When the base listener asks for more,
 * loadMore marks the fragment as loading, raises its static currentPage, and requests that page
 * with one of four queries chosen by the header's search state. Each request sends errors through
 * a StockSaveCallback on the fragment's resultLiveData and delivers its page to a
 * TrainingBroadcastPageObserver. isLastPage and isLoading both read isLoadingMore, which loadMore
 * sets to true; this class never clears it.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.tharapa.ui.fragment.TrainingBroadcastFragment;

import app.config.EndlessScrollListener;
import app.databinding.TrainingBroadcastBinding;
import app.repository.ApiService;
import app.ui.listeners.PageNavActivity;
import app.livedata.single.SingleLiveEvent;

public class TrainingPaginationListener extends EndlessScrollListener {
    public final TrainingBroadcastFragment fragment;

    @Override
    public final boolean isLastPage() {
        // The end is reached once a response has no next page, as recorded in fragment.isLoadingMore.
        return this.fragment.isLoadingMore;
    }

    @Override
    public final boolean isLoading() {
        return this.fragment.isLoadingMore;
    }

    @Override
    public void loadMore() {
        TrainingBroadcastFragment trainingBroadcastFragment = this.fragment;
        // Set before the request, so isLoading reports true while this page is outstanding.
        trainingBroadcastFragment.isLoadingMore = true;
        // currentPage is static and shared by every instance of the fragment. It is raised before
        // the request, e.g. from 1 to 2, so page 2 is requested.
        TrainingBroadcastFragment.currentPage++;
        // the next page is requested with the same filter the header currently shows
        int ordinal = ((TrainingBroadcastBinding) trainingBroadcastFragment.binding).searchFilterView.getState().ordinal();
        // Branch 0 calls fetchBroadcasts with no arguments. Branch 1 passes the search query,
        // branch 2 the start and end dates, and branch 3 both. Any other ordinal requests nothing,
        // though the page counter has already been raised.
        if (ordinal == 0) {
            this.fragment.fetchBroadcasts();
        } else if (ordinal == 1) {
            String searchQuery = ((TrainingBroadcastBinding) this.fragment.binding).searchFilterView.getSearchQuery();
            // The selected page id comes from the hosting activity, which must be a
            // PageNavActivity or the cast throws.
            String valueOf = String.valueOf(((PageNavActivity) this.fragment.requireActivity()).selectedPageId);
            ApiService apiService = this.fragment.repository;
            int i2 = TrainingBroadcastFragment.currentPage;
            SingleLiveEvent<String> singleLiveEvent = this.fragment.resultLiveData;
            // The page size is fixed at 10. The returned LiveData is observed on the view
            // lifecycle, so the observer is removed when the view is destroyed.
            apiService.searchBroadcasts(searchQuery, valueOf, 10, i2, new StockSaveCallback(singleLiveEvent)).observe(this.fragment.getViewLifecycleOwner(), new TrainingBroadcastPageObserver(this.fragment));
        } else if (ordinal == 2) {
            String startDate = ((TrainingBroadcastBinding) this.fragment.binding).searchFilterView.getStartDate();
            String endDate = ((TrainingBroadcastBinding) this.fragment.binding).searchFilterView.getEndDate();
            String valueOf2 = String.valueOf(((PageNavActivity) this.fragment.requireActivity()).selectedPageId);
            ApiService apiService2 = this.fragment.repository;
            int i3 = TrainingBroadcastFragment.currentPage;
            SingleLiveEvent<String> singleLiveEvent2 = this.fragment.resultLiveData;
            // Same request shape as the search branch, with the date range in place of the query.
            apiService2.filterBroadcasts(startDate, endDate, valueOf2, 10, i3, new StockSaveCallback(singleLiveEvent2)).observe(this.fragment.getViewLifecycleOwner(), new TrainingBroadcastPageObserver(this.fragment));
        } else if (ordinal == 3) {
            String searchQuery2 = ((TrainingBroadcastBinding) this.fragment.binding).searchFilterView.getSearchQuery();
            String startDate2 = ((TrainingBroadcastBinding) this.fragment.binding).searchFilterView.getStartDate();
            String endDate2 = ((TrainingBroadcastBinding) this.fragment.binding).searchFilterView.getEndDate();
            String valueOf3 = String.valueOf(((PageNavActivity) this.fragment.requireActivity()).selectedPageId);
            ApiService apiService3 = this.fragment.repository;
            int i4 = TrainingBroadcastFragment.currentPage;
            SingleLiveEvent<String> singleLiveEvent3 = this.fragment.resultLiveData;
            // Arguments go in the order query, start, end, page id, page size, page.
            apiService3.searchFilterBroadcasts(searchQuery2, startDate2, endDate2, valueOf3, 10, i4, new StockSaveCallback(singleLiveEvent3)).observe(this.fragment.getViewLifecycleOwner(), new TrainingBroadcastPageObserver(this.fragment));
        }
    }

    public TrainingPaginationListener(TrainingBroadcastFragment trainingBroadcastFragment, LinearLayoutManager linearLayoutManager) {
        // The layout manager is passed straight to EndlessScrollListener.
        super(linearLayoutManager);
        this.fragment = trainingBroadcastFragment;
    }
}
