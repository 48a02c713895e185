/*
 * Runnable that opens QAndAActivity for the page selected in a PageNavActivity, passing
 * selectedPageId as the page_id extra and using the default navigation animations.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.QAndAActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenQAndAPageRunnable implements Runnable {

    public final PageNavActivity fragment;

    public OpenQAndAPageRunnable(PageNavActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PageNavActivity fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The id is read when the runnable runs, not when it is built, so a later change of
        // selection is picked up.
        long pageId = fragment.selectedPageId;
        Intrinsics.checkNotNullParameter(fragment, "context");
        fragment.startActivity(new Intent(fragment, QAndAActivity.class).putExtra("page_id", pageId));
        fragment.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim);
    }
}
