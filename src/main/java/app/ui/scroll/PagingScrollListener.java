package app.ui.scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads a list page by page. When the last visible row comes within visibleThreshold rows of the
 * end, it asks its PageSource whether there is a next page and, if so, shows the adapter's loading
 * row and asks for that page. The host loads the first page itself, with getPageCount().
 */
public class PagingScrollListener extends RecyclerView.OnScrollListener {

    /**
     * The screen that loads the pages.
     */
    public interface PageSource {
        boolean hasNext();

        void loadPage(int page);
    }

    public static final int FIRST_PAGE = 1;

    public final int visibleThreshold;
    public final int pageSize;
    public final PageSource source;
    /**
     * The adapter of the list, when it counts its rows; taken from the RecyclerView when null.
     */
    public CountingLoadingAdapter loadingAdapter;
    private RecyclerView recyclerView;
    /**
     * While false no page is asked for; reEnable turns paging on again.
     */
    public boolean enabled = true;
    /**
     * The page last asked for, FIRST_PAGE after a reset.
     */
    public int pageCount = FIRST_PAGE;

    public PagingScrollListener(int visibleThreshold, int pageSize, PageSource source,
                                CountingLoadingAdapter loadingAdapter) {
        this.visibleThreshold = visibleThreshold;
        this.pageSize = pageSize;
        this.source = source;
        this.loadingAdapter = loadingAdapter;
    }

    public int getPageCount() {
        return pageCount;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Follows recyclerView from now on, or no list at all with null.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        attach(recyclerView);
    }

    public void attach(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(this);
            followAdapter(recyclerView.getAdapter());
        }
    }

    /**
     * Shows adapter in the list and pages it from now on.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        followAdapter(adapter);
    }

    /**
     * Like setAdapter, and the new list starts again from the first page.
     */
    public void swapAdapter(RecyclerView.Adapter<?> adapter) {
        setAdapter(adapter);
        reset();
    }

    /**
     * Starts again from the first page and hides a loading row left showing.
     */
    public void reset() {
        pageCount = FIRST_PAGE;
        if (loadingAdapter != null && loadingAdapter.isLoading()) {
            loadingAdapter.onReset();
        }
    }

    /**
     * Turns paging on again for a list that starts over, e.g. after a refresh or a new search.
     */
    public void reEnable() {
        enabled = true;
        reset();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        followAdapter(recyclerView.getAdapter());
        CountingLoadingAdapter adapter = loadingAdapter;
        if (!enabled || adapter == null || adapter.isLoading() || adapter.getDataCount() == 0) {
            return;
        }
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int lastRow = adapter.getHeaderCount() + adapter.getDataCount() - 1;
        // E.g. with 20 rows and a threshold of 3, the next page is asked for once row 16 shows.
        if (lastVisible + visibleThreshold < lastRow) {
            return;
        }
        if (source.hasNext()) {
            pageCount++;
            adapter.showLoading();
            source.loadPage(pageCount);
        }
    }

    private void followAdapter(RecyclerView.Adapter<?> adapter) {
        if (adapter instanceof CountingLoadingAdapter) {
            loadingAdapter = (CountingLoadingAdapter) adapter;
        }
    }
}
