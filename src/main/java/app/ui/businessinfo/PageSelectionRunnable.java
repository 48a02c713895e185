/*
 * Delayed task posted by PageSelectionListener. When it runs, it passes the stored item and
 * position to the view's page-selected listener.
 */
package app.ui.businessinfo;

import com.bit.tharapa.ui.customview.PageSelectionView;

import app.model.response.CategoryResponse;

public final class PageSelectionRunnable implements Runnable {
    public final PageSelectionListener listener;
    public final CategoryResponse item;
    public final int position;

    public PageSelectionRunnable(PageSelectionListener listener, CategoryResponse item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, not when it was posted; if none is set by then,
        // nothing is reported.
        PageSelectionView.OnPageSelectedListener pageSelectedListener = listener.view.onPageSelectedListener;
        if (pageSelectedListener != null) {
            pageSelectedListener.onPageSelected(item, position);
        }
    }
}
