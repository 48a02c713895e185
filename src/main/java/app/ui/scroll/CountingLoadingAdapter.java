package app.ui.scroll;

/**
 * An adapter that counts its rows apart from a loading row it can show after them, so a
 * PagingScrollListener can tell how near the end the list is and show the row while a page loads.
 */
public interface CountingLoadingAdapter {

    /**
     * Rows shown before the data rows.
     */
    int getHeaderCount();

    /**
     * Data rows, not counting headers or the loading row.
     */
    int getDataCount();

    boolean isLoading();

    /**
     * Shows the loading row after the data rows.
     */
    void showLoading();

    /**
     * Hides the loading row again.
     */
    void onReset();
}
