/*
 * Enables the About Us agree button once the scroll view has been scrolled to its very end.
 */
package app.ui.listeners;

import androidx.core.widget.NestedScrollView;

import app.databinding.AboutUsBinding;
import com.bit.tharapa.ui.activity.AboutUsActivity;

public final class AboutUsScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final AboutUsActivity activity;

    public AboutUsScrollListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    /**
     * The end offset is the content height minus the viewport height: content 2000 and viewport
     * 800 enable the button only at scrollY 1200, since the test is exact equality; nothing ever
     * disables it again.
     */
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Enable the agree button once scrolled to the bottom
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            ((AboutUsBinding) activity.binding).btnAgree.setEnabled(true);
        }
    }
}
