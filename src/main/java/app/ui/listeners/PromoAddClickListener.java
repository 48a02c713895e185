/*
 * Handles a click on the promo form by handing a new PromoSubmitTask to the owner's click
 * debouncer, not by submitting directly, so rapid repeated taps pass through the debouncer's
 * throttling.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.PromoFormActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 Create and submit Promo
 */
public final class PromoAddClickListener implements View.OnClickListener {
    public final PromoFormActivity owner;

    public PromoAddClickListener(PromoFormActivity owner) {
        this.owner = owner;; // store reference to the owner object
    }

    @Override
    public final void onClick(View it) {

        PromoFormActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.clickDebouncer.runThrottled(new PromoSubmitTask(owner));
    }

}
