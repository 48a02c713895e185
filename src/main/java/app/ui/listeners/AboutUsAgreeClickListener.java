/*
 * Handles the agree click on the about-us screen. It logs an agreement analytics event, returns a
 * success result to whoever started the screen, and closes it.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.AboutUsActivity;

import app.analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class AboutUsAgreeClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsAgreeClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        AboutUsActivity aboutUsActivity = this.activity;
        Intrinsics.checkNotNullParameter(aboutUsActivity, "this$0");
        Analytics.logEvent(aboutUsActivity.getApplicationContext(), "agree_terms_&_conditions");
        // -1 is Activity.RESULT_OK. It is set before finish() so that the caller receives it.
        aboutUsActivity.setResult(-1);
        aboutUsActivity.finish();
    }
}
