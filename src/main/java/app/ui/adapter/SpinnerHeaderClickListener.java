package app.ui.adapter;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Header row of a spinner drop-down (sizes, companies, divisions). It cannot be picked, so a tap
 * on it closes the drop-down.
 */
public final class SpinnerHeaderClickListener implements View.OnClickListener {
    public final ViewGroup container;

    public SpinnerHeaderClickListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        // Simulate a back press to close the dropdown
        View rootView = container.getRootView();
        rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
