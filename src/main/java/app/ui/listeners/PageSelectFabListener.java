/*
 * Click handler for the page selection button. When the adapter has a selected page, it plays a
 * short bouncing press animation on the button and gives a PageSelectSubmitRunnable to the
 * animation's end listener.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.View;
import android.view.animation.BounceInterpolator;

import app.databinding.PageSelectBinding;
import com.bit.tharapa.ui.activity.PageSelectActivity;

import app.model.response.FbPage;

public final class PageSelectFabListener implements View.OnClickListener {
    public final PageSelectActivity activity;

    public PageSelectFabListener(PageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        PageSelectActivity activity = this.activity;

        final FbPage page = activity.pageAdapter.selectedPage;
        // With no selection, nothing happens, not even the animation.
        if (page == null) return;

        final PageSelectSubmitRunnable submitRunnable =
                new PageSelectSubmitRunnable(activity, page);

        // Below Lollipop the whole block is skipped, so neither the animation nor the submit
        // runnable starts; translationZ only exists from that API level.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            ((PageSelectBinding) activity.binding).fab.animate()
                    .scaleX(0.9F)
                    .scaleY(0.9F)
                    .translationZ(-app.util.ViewUtils.convertDpToPixel(4.0F))
                    .setDuration(200L)
                    .setInterpolator(new BounceInterpolator())
                    .setListener(new PageSelectAnimationEndListener(activity, submitRunnable))
                    .start();

        }

    }
}
