/*
 * Click listener that turns a view click on the held PromoFormActivity into a back press through
 * its OnBackPressedDispatcher, so any registered back callbacks handle it as they would a system
 * back press.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.bit.tharapa.ui.activity.PromoFormActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressClickListener implements View.OnClickListener {

    public final PromoFormActivity activity;

    public BackPressClickListener(PromoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
