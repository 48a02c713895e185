/*
 * Click handler for a shop dropdown row that forwards the click to host.onItemClickListener, if
 * one is set, and then closes the dropdown by sending a back key to the root view of container.
 */
package app.ui.adapter;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class DismissOnClickListener implements View.OnClickListener {
    public final ShopSpinnerAdapter host;
    public final ViewGroup container;

    public DismissOnClickListener(ShopSpinnerAdapter host, ViewGroup container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener clickListener = host.onItemClickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        // Simulate a back press to close the dropdown
        View rootView = container.getRootView();
        // Both down and up are sent so the pair forms one complete key press.
        rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
