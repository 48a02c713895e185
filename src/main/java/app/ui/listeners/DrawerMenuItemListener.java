/*
 * Menu item listener that closes the navigation drawer and posts the given task to run 300 ms
 * later on the drawer view.
 */
package app.ui.listeners;

import android.view.MenuItem;

import app.databinding.MainActivityBinding;

public final class DrawerMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final PageNavActivity activity;
    public final Runnable runnable;

    public DrawerMenuItemListener(PageNavActivity activity, Runnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PageNavActivity activity = this.activity;
        Runnable runnable = this.runnable;
        activity.binding.drawerLayout.closeDrawer(8388611);
        activity.binding.drawerLayout.postDelayed(runnable, 300L);
        // Returning false leaves the click unconsumed, so the menu's normal handling for the item
        // still proceeds.
        return false;
    }
}
