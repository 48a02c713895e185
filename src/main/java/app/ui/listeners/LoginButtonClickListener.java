/*
 * Only records a login_button_click analytics event, using the application context; the click does
 * nothing else here.
 */
package app.ui.listeners;

import android.view.View;

import app.analytics.Analytics;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final FacebookLoginBaseActivity activity;

    public LoginButtonClickListener(FacebookLoginBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent(activity.getApplicationContext(), "login_button_click");
    }
}
