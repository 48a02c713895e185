/*
 * Runnable that opens the about-us screen from the host activity and replaces the default
 * transition with the navigation enter and exit animations.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.AboutUsActivity;

public final class MainNavAboutUsRunnable implements Runnable {
    public final PageNavActivity host;

    @Override
    public final void run() {
        PageNavActivity activity = host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
        // overridePendingTransition has to come right after startActivity to apply to this
        // transition.
        activity.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim);
    }

    public MainNavAboutUsRunnable(PageNavActivity host) {
        this.host = host;
    }
}
