/*
 * Stateless reselect handler for a BottomNavigationView. It has no fields, so the one shared
 * INSTANCE can be registered on any number of bars.
 */
package app.ui.listeners;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavListener
        implements BottomNavigationView.OnNavigationItemReselectedListener {

    public static final BottomNavListener INSTANCE
            = new BottomNavListener();

    /**
     * Tapping the selected tab again does nothing.
     */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }

}
