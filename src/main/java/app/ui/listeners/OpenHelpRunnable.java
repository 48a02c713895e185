/*
 * Runnable that opens WebViewActivity on the help page. It passes the URL and the localized
 * menu_help title as extras, then applies the nav enter and exit animations.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.WebViewActivity;

public final class OpenHelpRunnable implements Runnable {
    public final PageNavActivity owner;

    public OpenHelpRunnable(PageNavActivity owner) {
        this.owner = owner;
    }

    @Override public final void run() {
        PageNavActivity owner = this.owner;
        String title = owner.getString(R.string.menu_help);
        owner.startActivity(new Intent(owner, WebViewActivity.class)
                .putExtra("web_url", "https://chatbot.example/help")
                .putExtra("web_view_title", title));
        // overridePendingTransition has to follow startActivity to affect that transition.
        owner.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim);
    }
}
