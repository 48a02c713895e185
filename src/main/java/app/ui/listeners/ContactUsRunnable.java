/*
 * Opens the contact-us web page inside WebViewActivity, passing the fixed URL and a title in the
 * extras.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.WebViewActivity;

public final class ContactUsRunnable implements Runnable {
    public final PageNavActivity activity;

    public ContactUsRunnable(PageNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PageNavActivity activity = this.activity;
        // The title is read from the menu_about string resource.
        String title = activity.getString(R.string.menu_about);
        activity.startActivity(new Intent(activity, WebViewActivity.class)
                .putExtra("web_url", "https://support.example/contact-us").putExtra("web_view_title", title));
        // The custom enter and exit animations apply only because this call follows startActivity
        // directly.
        activity.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim);
    }
}
