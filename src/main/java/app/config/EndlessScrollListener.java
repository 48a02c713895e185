package app.config;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

  public LinearLayoutManager layoutManager;

  public EndlessScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public void onScrolled(RecyclerView view, int dx, int dy) {
    int visibleItemCount = layoutManager.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

    // to prevent situations where the first page might not contain
    // enough elements to fill the screen, we need to check the size
    // of the data set before trying to load more items
    if (!isLoading() && !isLastPage()) {
      // Example: with totalItemCount 20, firstVisiblePosition 14 and visibleItemCount 6, 20 >= 20,
      // so loadMore runs. Lists under 10 items never trigger it.
      if ((visibleItemCount + firstVisiblePosition) >=
          totalItemCount && firstVisiblePosition >= 0 && totalItemCount >= 10) {
        loadMore();
      }
    }
  }

  public abstract void loadMore();

  public abstract boolean isLastPage();

  public abstract boolean isLoading();
}
