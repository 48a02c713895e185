/*
 * Runnable that builds a PageFbConnectRequest from the activity's page ids and the chosen page's
 * id, token, picture, category and name, then sends it through the view model and observes the
 * result with the activity as owner.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.PageSelectActivity;

import app.model.response.FbPage;
import app.request.PageFbConnectRequest;

public final class PageSelectSubmitRunnable implements Runnable {
    public final PageSelectActivity activity;
    public final FbPage page;

    public PageSelectSubmitRunnable(PageSelectActivity activity, FbPage page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void run() {
        PageSelectActivity activity = this.activity;
        FbPage page = this.page;
        PageFbConnectRequest request = new PageFbConnectRequest(activity.pageId, activity.fbPageId, page.getId(), page.getAccessToken(), page.getPictureUrl(),
                page.getCategory(), page.getName());
        // Errors are routed to PageSelectErrorHandler and each emitted result goes to
        // PageSelectSuccessListener.
        activity.viewModelHolder.connectFacebookPage(request, new PageSelectErrorHandler(activity))
                .observe(activity, new PageSelectSuccessListener(activity));
    }
}
