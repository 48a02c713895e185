package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import app.databinding.MainActivityBinding;
import g.b.k.a;

import java.util.List;

public final class MainNavDestinationListener implements NavController.b {
    public final PageNavActivity host;

    @Override
    public final void a(NavController $noName_0, g.u.j_2 destination, Bundle $noName_2) {
        PageNavActivity activity = host;
        m.p.c.j_2.e(activity, "this$0");
        m.p.c.j_2.e(destination, "destination");
        int it2;
        activity.navigationId = (it2 = destination.o);
        // Non-top-level destinations hide the bottom navigation. The drawer setup below runs only
        // for top-level ones.
        if (activity.isNonTopLevelId(it2) != false) {
            ((MainActivityBinding) activity.binding).bttmNav.setVisibility(View.GONE);
        } else {
            // A visibility of 0 is View.VISIBLE, so the view is only set when it was hidden or
            // gone.
            if (((MainActivityBinding) activity.binding).bttmNav.getVisibility() != 0) {
                ((MainActivityBinding) activity.binding).bttmNav.setVisibility(View.VISIBLE);
            }
            a a3 = activity.j0();
            m.p.c.j_2.c(a3);
            a3.n(false);
            g.b.k.c c2 = activity.drawerToggle;
            m.p.c.j_2.c(c2);
            c2.f();
            // re-register the drawer toggle as a drawer listener
            DrawerLayout drawerLayout = ((MainActivityBinding) activity.binding).drawerLayout;
            g.b.k.c c5 = activity.drawerToggle;
            m.p.c.j_2.c(c5);
            // The listener list can be null before any drawer listener was added, hence the check.
            List<DrawerLayout.d> listeners = drawerLayout.F;
            if (listeners != null) {
                // Removing first stops repeated destination changes from stacking several copies
                // of the toggle in the list.
                listeners.remove(c5);
            }
            DrawerLayout drawerLayout2 = ((MainActivityBinding) activity.binding).drawerLayout;
            g.b.k.c c4 = activity.drawerToggle;
            m.p.c.j_2.c(c4);
            drawerLayout2.b(c4);
        }
        // The fab state is decided on every destination change, top-level or not.
        if (activity.onNavItemSelected(destination)) {
            ((MainActivityBinding) activity.binding).fab.p();
        } else {
            ((MainActivityBinding) activity.binding).fab.i();
        }
    }

    public MainNavDestinationListener(PageNavActivity host) {
        this.host = host;
    }
}
