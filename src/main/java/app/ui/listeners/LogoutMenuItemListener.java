/*
 * Menu click handler that opens a "Log out" confirmation through showConfirmDialog, supplying a
 * LogoutTask as the confirm action.
 */
package app.ui.listeners;

import android.view.MenuItem;

public final class LogoutMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final PageNavActivity owner;

    public LogoutMenuItemListener(PageNavActivity owner) {
        this.owner = owner;
    }

    @Override public final boolean onMenuItemClick(MenuItem menuItem) {
        PageNavActivity owner = this.owner;
        owner.showConfirmDialog("Log out", "Are you sure?", "Ok", new LogoutTask(owner));
        // Returning false leaves the click unconsumed by this handler.
        return false;
    }
}
