/*
 * Routes the login screen when the page list arrives: with at least one page it opens the first
 * page's own screen class, passing its ids and the whole list; with no pages it only closes.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bit.tharapa.ui.activity.LoginActivity;

import app.model.response.CategoryResponse;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class PageListLoginConsumer implements Observer<List<CategoryResponse>> {
    public final LoginActivity activity;

    public PageListLoginConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<CategoryResponse> pages) {
        activity.hideProgress();

        if (!pages.isEmpty()) {
            CategoryResponse firstPage = pages.get(0);

            Class<?> clazz = firstPage.getPageClass();
            long pageId = firstPage.getFbPageId();
            long recordId = firstPage.getId();

            // EXTRA_PAGE_ID receives getFbPageId and EXTRA_FB_PAGE_ID receives getId; the list is
            // copied into an ArrayList so that the Serializable putExtra overload accepts it.
            Intent intent = new Intent(activity, clazz)
                .putExtra("EXTRA_PAGE_ID", pageId)
                .putExtra("EXTRA_FB_PAGE_ID", recordId)
                .putExtra("EXTRA_PAGES", new ArrayList<>(pages))
                .putExtra("EXTRA_START_FROM_SELECTOR", true);

            activity.startActivity(intent);
            activity.openLinkedOrder();
        }
        // The login screen finishes in both cases, so an empty list ends it without opening
        // anything.
        activity.finish();
    }
}
