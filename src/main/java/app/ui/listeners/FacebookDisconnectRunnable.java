package app.ui.listeners;

/**
 * Disconnects the current page from Facebook, then reloads the pages and reopens the host.
 */
public final class FacebookDisconnectRunnable implements Runnable {
    public final PageNavActivity activity;

    public FacebookDisconnectRunnable(PageNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.repository
                .disconnectFacebookPage(activity.selectedPageId, activity.shopId, new ProfileErrorCallback(activity))
                .observe(activity, new PagesObserver(activity));
    }
}
