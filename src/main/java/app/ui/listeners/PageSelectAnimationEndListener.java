/*
 * Runs when the FAB animation ends. It clears the FAB animator's listener, shows the progress bar
 * and then runs the stored end action.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bit.tharapa.ui.activity.PageSelectActivity;

import app.databinding.PageSelectBinding;

public class PageSelectAnimationEndListener extends AnimatorListenerAdapter {
    public final PageSelectActivity activity;
    public final Runnable endAction;
    public PageSelectAnimationEndListener(PageSelectActivity pageSelectActivity, Runnable runnable) {
        this.activity = pageSelectActivity;
        this.endAction = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ((PageSelectBinding) activity.binding).fab.animate().setListener(null);
        ((PageSelectBinding) activity.binding).progressBar.setVisibility(View.VISIBLE);
        // The listener is cleared first because fab.animate() reuses one animator, so later FAB
        // animations would otherwise run this end action again.
        this.endAction.run();
    }
}
