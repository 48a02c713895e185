/*
 * Opens the chat list screen for the page selected in the page navigation activity. It passes the
 * selected page id and the whole page list as extras, then plays the navigation transition.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.ChatListActivity;

import app.model.response.CategoryResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChatOpenRunnable implements Runnable {
    public final PageNavActivity activity;
    public ChatOpenRunnable(PageNavActivity pageNavActivity) {
        this.activity = pageNavActivity;
    }

    @Override
    public final void run() {
        PageNavActivity pageNavActivity = this.activity;
        Intrinsics.checkNotNullParameter(pageNavActivity, "this$0");
        // selectedPageId is read when run() executes, not when the runnable is built, so a
        // selection made in between is used.
        long selectedPageId = pageNavActivity.selectedPageId;
        ArrayList<CategoryResponse> pages = pageNavActivity.pages;
        // The page list must already be loaded. A null list throws here, before any screen is
        // started.
        Intrinsics.checkNotNull(pages);
        Intrinsics.checkNotNullParameter(pageNavActivity, "context");
        Intrinsics.checkNotNullParameter(pages, "pages");
        pageNavActivity.startActivity(new Intent(pageNavActivity, ChatListActivity.class).putExtra("fb_page_id", selectedPageId).putExtra("EXTRA_PAGES", pages));
        // overridePendingTransition is called right after startActivity so that it applies to that
        // launch.
        pageNavActivity.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim);
    }
}
