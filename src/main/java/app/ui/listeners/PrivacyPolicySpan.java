/*
 * Clickable text span on the login screen that opens the privacy policy in the in-app web view.
 * The page address and a localized title are passed as extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.LoginActivity;
import com.bit.tharapa.ui.activity.WebViewActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final LoginActivity activity;

    public PrivacyPolicySpan(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        Intent webIntent = new Intent(activity, WebViewActivity.class);
        webIntent.putExtra("web_url", "https://shop.example/privacypolicy");
        // The title is read from resources, so it follows the device language.
        webIntent.putExtra("web_view_title", activity.getResources().getString(R.string.privacy_policy));
        activity.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim);
        activity.startActivity(webIntent);
    }

}
