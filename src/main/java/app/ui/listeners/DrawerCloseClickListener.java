/*
 * On click, closes the drawer of the held PageNavActivity at the start edge, which is the left
 * side in left-to-right layouts and the right side in right-to-left ones.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

/**
 * A click listener used to close the navigation drawer.
 */
public final class DrawerCloseClickListener implements View.OnClickListener {
    public final PageNavActivity viewModel;

    public DrawerCloseClickListener(PageNavActivity viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        viewModel.binding.drawerLayout.closeDrawer(Gravity.START);
    }
}
