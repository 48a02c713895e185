/*
 * Makes a toolbar navigation click act like a press of the back button on the given activity.
 */
package app.ui.listeners;

import android.view.View;

public final class ToolbarBackClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public ToolbarBackClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
