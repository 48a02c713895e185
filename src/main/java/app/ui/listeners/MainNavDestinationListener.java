/*
 * Navigation listener that adjusts the main screen's chrome on each destination change. It records
 * the destination id on the host and hides the bottom navigation for destinations the host calls
 * non-top-level. For other destinations it shows the bottom navigation, turns off the up arrow and
 * resyncs the drawer toggle. Last, the host's onNavItemSelected result decides whether the
 * floating action button is shown or hidden.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import app.databinding.MainActivityBinding;
import androidx.appcompat.app.ActionBar;

import java.util.List;

public final class MainNavDestinationListener implements NavController.OnDestinationChangedListener {
    public final PageNavActivity host;

    @Override
    public final void onDestinationChanged(NavController $noName_0, androidx.navigation.NavDestination destination, Bundle $noName_2) {
        PageNavActivity activity = host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        int it2;
        activity.navigationId = (it2 = destination.getId());
        if (activity.isNonTopLevelId(it2) != false) {
            activity.binding.bttmNav.setVisibility(View.GONE);
        } else {
            // 0 is View.VISIBLE, so the bottom navigation's visibility is only set when it is not
            // already visible.
            if (activity.binding.bttmNav.getVisibility() != 0) {
                activity.binding.bttmNav.setVisibility(View.VISIBLE);
            }
            ActionBar a3 = activity.getSupportActionBar();
            // Top-level destinations require an action bar; a missing one fails this Kotlin null
            // check with an exception.
            kotlin.jvm.internal.Intrinsics.checkNotNull(a3);
            a3.setDisplayHomeAsUpEnabled(false);
            androidx.appcompat.app.ActionBarDrawerToggle c2 = activity.drawerToggle;
            kotlin.jvm.internal.Intrinsics.checkNotNull(c2);
            c2.syncState();
            // re-register the drawer toggle as a drawer listener
            DrawerLayout drawerLayout = activity.binding.drawerLayout;
            androidx.appcompat.app.ActionBarDrawerToggle c5 = activity.drawerToggle;
            kotlin.jvm.internal.Intrinsics.checkNotNull(c5);
            // Removing before adding keeps the toggle registered once as a drawer listener,
            // however many top-level destinations are visited.
            drawerLayout.removeDrawerListener(c5);
            DrawerLayout drawerLayout2 = activity.binding.drawerLayout;
            androidx.appcompat.app.ActionBarDrawerToggle c4 = activity.drawerToggle;
            kotlin.jvm.internal.Intrinsics.checkNotNull(c4);
            drawerLayout2.addDrawerListener(c4);
        }
        if (activity.onNavItemSelected(destination)) {
            activity.binding.fab.show();
        } else {
            activity.binding.fab.hide();
        }
    }

    public MainNavDestinationListener(PageNavActivity host) {
        this.host = host;
    }
}
