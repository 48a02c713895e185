/*
 * Menu click handler that closes the navigation drawer, then posts an ActivityStartRunnable on the
 * drawer to run 300 ms later.
 */
package app.ui.listeners;

import android.view.MenuItem;

import app.databinding.MainActivityBinding;

public final class NavDrawerMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final PageNavActivity owner;

    public NavDrawerMenuItemListener(PageNavActivity owner) {
        this.owner = owner;
    }

    @Override public final boolean onMenuItemClick(MenuItem menuItem) {
        PageNavActivity owner = this.owner;
        ((MainActivityBinding) owner.binding).drawerLayout.closeDrawer(8388611);
        ((MainActivityBinding) owner.binding).drawerLayout.postDelayed
                (new ActivityStartRunnable(owner), 300L);
        // Returning false marks the click as not consumed.
        return false;
    }
}
