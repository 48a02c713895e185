/*
 * Switches the chat list to another page by restarting ChatListActivity: the current socket
 * observer is removed from the lifecycle and destroyed, a new instance receives the chosen page's
 * fb page id and the same page list, and the current instance finishes.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bit.tharapa.R;
import com.bit.tharapa.network.socket.ChatSocketObserver;
import com.bit.tharapa.ui.activity.ChatListActivity;
import com.bit.tharapa.ui.customview.PageSelectionView;

import app.model.response.CategoryResponse;

import java.util.ArrayList;

public final class PageSelectedListener implements PageSelectionView.OnPageSelectedListener {
    public final ChatListActivity activity;

    public PageSelectedListener(ChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(CategoryResponse page, int index) {
        ChatSocketObserver socketObserver = activity.socketObserver;
        activity.getLifecycle().removeObserver(socketObserver);
        socketObserver.onDestroy();
        long fbPageId = page.getFbPageId();
        ArrayList<CategoryResponse> pages = activity.pages;
        activity.startActivity(new Intent(activity, ChatListActivity.class).putExtra("fb_page_id", fbPageId)
                .putExtra("EXTRA_PAGES", pages));
        activity.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim);
        // Only the last overridePendingTransition before a transition takes effect, so this (0, 0)
        // replaces the nav animations set just above; the call after finish also sets no animation
        // for the closing screen.
        activity.overridePendingTransition(0, 0);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
