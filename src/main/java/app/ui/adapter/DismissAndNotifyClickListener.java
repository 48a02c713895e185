/*
 * Click handler for a shop dropdown row. It first forwards the click to the
 * onViewShopsClickListener of host.shopNavigator's view, when a navigator is set, then closes the
 * dropdown by sending a back key to the root view of container.
 */
package app.ui.adapter;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ui.businessinfo.PageSelectionHolder;

public final class DismissAndNotifyClickListener implements View.OnClickListener {
    public final ShopSpinnerAdapter host;
    public final ViewGroup container;

    public DismissAndNotifyClickListener(ShopSpinnerAdapter host, ViewGroup container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        PageSelectionHolder selectionHolder = host.shopNavigator;
        if (selectionHolder != null) {
            selectionHolder.view.onViewShopsClickListener.onClick(view);
        }
        // Simulate a back press to close the dropdown
        View rootView = container.getRootView();
        // A down event followed by an up event is sent, as a real key press would produce.
        rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
