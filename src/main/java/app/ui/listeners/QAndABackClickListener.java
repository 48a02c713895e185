/*
 * Click handler that routes the back arrow through the activity's OnBackPressedDispatcher, so
 * registered back callbacks run before the default back behavior.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.bit.tharapa.ui.activity.QAndAActivity;

public final class QAndABackClickListener implements View.OnClickListener {
    public final QAndAActivity activity;

    @Override
    public final void onClick(View it) {
        ComponentActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public QAndABackClickListener(QAndAActivity activity) {
        this.activity = activity;
    }
}
