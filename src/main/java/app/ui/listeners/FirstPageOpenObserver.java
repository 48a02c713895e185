/*
 * Observer that opens a page once the category list arrives. With no intent it opens the first
 * entry in the list; with an intent it asks the activity to open the first page that matches the
 * list.
 */
package app.ui.listeners;

import android.content.Intent;

import app.model.response.CategoryResponse;

import java.util.List;

public final class FirstPageOpenObserver implements androidx.lifecycle.Observer {
    public final PageNavActivity activity;
    public final Intent intent;

    public FirstPageOpenObserver(PageNavActivity pageNavActivity, Intent intent) {
        this.activity = pageNavActivity;
        this.intent = intent;
    }

    @Override
    public final void onChanged(Object obj) {
        PageNavActivity pageNavActivity = this.activity;
        Intent intent = this.intent;
        List<CategoryResponse> list = (List) obj;
        // An empty list opens nothing in either case.
        if (!list.isEmpty()) {
            if (intent == null) {
                pageNavActivity.openPageActivity(list.get(0), list, true);
            } else {
                pageNavActivity.openFirstMatchingPage(list);
            }
        }
    }
}
