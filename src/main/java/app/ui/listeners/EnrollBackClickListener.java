package app.ui.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.bit.tharapa.ui.activity.EnrollDetailActivity;

import m.p.c.j_2;

/**
 * Clicking this view acts the same as a back press in EnrollDetailActivity.
 */
public final class EnrollBackClickListener implements View.OnClickListener {
    public final EnrollDetailActivity activity;

    public EnrollBackClickListener(EnrollDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        j_2.e(activity, "this$0");

        // Hand the click to the activity's back-press dispatcher
        activity.r.b();
    }

}
