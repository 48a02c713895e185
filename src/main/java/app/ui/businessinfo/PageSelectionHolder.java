/*
 * Holds a final reference to one PageSelectionView and has no behaviour of its own.
 */
package app.ui.businessinfo;

import com.bit.tharapa.ui.customview.PageSelectionView;

public final class PageSelectionHolder {
    public final PageSelectionView view;

    public PageSelectionHolder(PageSelectionView view) {
        this.view = view;
    }
}
