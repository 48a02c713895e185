/*
 * Connects the shared EndlessScrollListener paging to AdsFragment. Loading and last-page state are
 * read from the fragment's flags, and loadMore advances the page counter and asks the fragment for
 * the next filtered page.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.EndlessScrollListener;

import com.bit.tharapa.ui.fragment.AdsFragment;

public class AdsEndlessScrollListener extends EndlessScrollListener {
    public final AdsFragment adsFragment;

    public AdsEndlessScrollListener(AdsFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.adsFragment = fragment;
    }

    @Override
    public boolean isLoading() {
        return adsFragment.hasPendingRefresh;
    }

    @Override
    public boolean isLastPage() {
        // This returns hasPendingLoad, the flag loadMore sets, so after one loadMore it reports
        // the last page until the fragment clears the flag.
        return adsFragment.hasPendingLoad;
    }

    @Override
    public void loadMore() {
        adsFragment.hasPendingLoad = true;
        // currentPage is static, so every AdsFragment instance shares it.
        AdsFragment.currentPage++;
        adsFragment.loadFilteredPage(0);
    }
}
