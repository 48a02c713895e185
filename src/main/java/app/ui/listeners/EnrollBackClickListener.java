/*
 * Makes a click behave like a back press for the enroll detail activity.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.bit.tharapa.ui.activity.EnrollDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollBackClickListener implements View.OnClickListener {
    public final EnrollDetailActivity activity;

    public EnrollBackClickListener(EnrollDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        // Going through the dispatcher runs any enabled OnBackPressedCallback first. Only when
        // none is enabled does the activity fall back to its default back handling.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Hand the click to the activity's back-press dispatcher
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

}
