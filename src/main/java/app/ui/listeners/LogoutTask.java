/*
 * Runnable that calls the page navigation activity's logout when it runs.
 */
package app.ui.listeners;

public final class LogoutTask implements Runnable {
    public final PageNavActivity activity;

    public LogoutTask(PageNavActivity pageNavActivity) {
        this.activity = pageNavActivity;
    }

    @Override
    public final void run() {
        PageNavActivity pageNavActivity = this.activity;
        pageNavActivity.logout();
    }
}
