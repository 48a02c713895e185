/*
 * Applies each page of ads from a PaginatedResponse to the fragment's adapter: the first page
 * replaces the list and later pages are appended, while a missing next-page URL marks the end of
 * paging.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.model.response.PaginatedResponse;

import com.bit.tharapa.ui.fragment.AdsFragment;

public final class AdsListObserver implements Observer {
  public final AdsFragment fragment;

  public AdsListObserver(AdsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    AdsFragment fragment = this.fragment;
    PaginatedResponse response = (PaginatedResponse) value;
    fragment.hideLoading();
    if (response.getData() != null) {
      // A page count equal to FIRST_PAGE means a fresh load, so the page state is reset and the
      // items are replaced rather than added.
      if (fragment.scrollPaginator.getPageCount() == app.ui.scroll.PagingScrollListener.FIRST_PAGE) {
        fragment.resetPage();
        fragment.adapter.setItems(response.getData());
      } else {
        fragment.adapter.addAll(response.getData());
      }
    }
    // This runs even when data is null, so reachedEnd always follows the latest response.
    fragment.reachedEnd = response.getNextPageUrl() == null;
    app.util.ViewUtils.hideKeyboard(fragment.requireActivity());
  }
}
