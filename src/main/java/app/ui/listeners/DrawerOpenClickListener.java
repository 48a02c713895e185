package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

/**
 * A click listener used to open the navigation drawer.
 */
public final class DrawerOpenClickListener implements View.OnClickListener {
    public final PageNavActivity viewModel;

    public DrawerOpenClickListener(PageNavActivity viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        // Gravity.START picks the drawer on the leading side, left or right by layout direction.
        viewModel.binding.drawerLayout.closeDrawer(Gravity.START);
    }
}
