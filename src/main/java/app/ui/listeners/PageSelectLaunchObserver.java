/*
 * Opens the page selection screen once the list of pages arrives. It hides the progress bar,
 * copies the pages into a list extra, and passes the current shop id and selected page id. It then
 * waits for a result under request code 1, using a slide-up transition.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.PageSelectActivity;

import app.databinding.MainActivityBinding;
import app.model.response.FbPages;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PageSelectLaunchObserver implements Observer {
    public final PageNavActivity activity;

    public PageSelectLaunchObserver(PageNavActivity pageNavActivity) {
        this.activity = pageNavActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PageNavActivity pageNavActivity = this.activity;
        FbPages fbPages = (FbPages) obj;
        Intrinsics.checkNotNullParameter(pageNavActivity, "this$0");
        Intrinsics.checkNotNullParameter(fbPages, "fbPages");
        ((MainActivityBinding) pageNavActivity.binding).progressBar.setVisibility(8);
        // Copying into an ArrayList gives the type that putParcelableArrayListExtra requires.
        ArrayList pages = new ArrayList(fbPages.getData());
        long shopId = pageNavActivity.shopId;
        long selectedPageId = pageNavActivity.selectedPageId;
        Intent intent = new Intent(pageNavActivity, PageSelectActivity.class);
        intent.setAction("com.bit.tharapa.PAGE_SELECTION");
        intent.putExtra("com.bit.tharapa.EXTRA_PAGE_ID", shopId);
        // The selected page id is sent as a String while the shop id stays a long, so the
        // receiving screen must read each with the matching type.
        intent.putExtra("com.bit.tharapa.EXTRA_FB_PAGE_ID", String.valueOf(selectedPageId));
        intent.putParcelableArrayListExtra("com.bit.tharapa.EXTRA_FB_PAGES", pages);
        // Request code 1 is the value the activity's result handler has to check to recognise this
        // screen's reply.
        pageNavActivity.startActivityForResult(intent, 1);
        pageNavActivity.overridePendingTransition(R.anim.slide_up, R.anim.empty);
    }
}
