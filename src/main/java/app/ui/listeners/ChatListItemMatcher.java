/*
 * Predicate that matches a list item to a stored notification by id. matches casts the candidate
 * to AdminNotification and compares the two ids with ==.
 */
package app.ui.listeners;

import app.model.response.AdminNotification;
import app.media.predicate.Predicate;

public final class ChatListItemMatcher implements Predicate {
    public final AdminNotification item;

    @Override
    public final boolean matches(Object it) {
        AdminNotification it2 = item;
        AdminNotification it3 = (AdminNotification) it;
        return it2.getId() == it3.getId();
    }

    public ChatListItemMatcher(AdminNotification item) {
        this.item = item;
    }
}
