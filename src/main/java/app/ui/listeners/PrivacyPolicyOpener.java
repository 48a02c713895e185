/*
 * Opens the privacy policy in WebViewActivity when run. It passes the address and the title
 * through the web_url and web_view_title extras and uses the navigation enter and exit animations.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyOpener implements Runnable {

    public final PageNavActivity activity;

    public PrivacyPolicyOpener(PageNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PageNavActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activity, "context");

        String url = "https://app.example/privacypolicy";
        Intrinsics.checkNotNullParameter(url, "webUrl");

        Intent intent = (new Intent(activity, WebViewActivity.class))
                .putExtra("web_url", url)
                .putExtra("web_view_title", "Privacy Policy");

        activity.startActivity(intent);
        // overridePendingTransition has to come right after startActivity to apply to that launch.
        activity.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim);
    }
}
