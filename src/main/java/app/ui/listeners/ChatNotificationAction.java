package app.ui.listeners;

import com.bit.tharapa.R;

/**
 * Opened from a chat notification: the host comes back on the chat-with-customer tab once its pages
 * are loaded and it is reopened with them.
 */
public final class ChatNotificationAction implements Runnable {
    public final PageNavActivity activity;

    public ChatNotificationAction(PageNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setNavigationId(R.id.nav_chat_with_customer);
    }
}
