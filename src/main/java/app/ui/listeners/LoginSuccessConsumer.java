/*
 * After a successful login it hides progress, logs a login_successful analytics event, starts
 * EcommerceActivity with EXTRA_CREATED_NOW set to true, calls openLinkedOrder, and then finishes
 * the login screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.activity.LoginActivity;

import app.analytics.Analytics;
import app.model.response.FbUser;

import androidx.lifecycle.Observer;

public final class LoginSuccessConsumer implements Observer<FbUser> {
    public final LoginActivity activity;

    public LoginSuccessConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(FbUser fbUser) {
        activity.hideProgress();
        Analytics.logEvent(activity.getApplicationContext(), "login_successful");

        Intent launcherIntent = new Intent(activity, EcommerceActivity.class);
        launcherIntent.putExtra("EXTRA_CREATED_NOW", true);
        activity.startActivity(launcherIntent);
        // overridePendingTransition has to follow startActivity so the fade animations apply to
        // that launch.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.openLinkedOrder();
        activity.finish();
    }
}
