/*
 * Click handler for UpdateDialog's action button. With hideBody set it only dismisses; otherwise
 * it opens the app's store listing from the hosting activity, preferring the store app, and
 * dismisses the dialog unless hideClose is set.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateAppClickListener implements View.OnClickListener {
    public final UpdateDialog dialog; // Reference to host

    public RateAppClickListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateDialog updateDialog = this.dialog;
        if (updateDialog.hideBody) {
            updateDialog.dismiss();
        } else {
            // Unwrap to the hosting activity
            Context context = updateDialog.getContext();
            // Unwrapping stops at the first Activity or at a context that is not a wrapper; in the
            // latter case the cast below throws ClassCastException.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            Activity activity = (Activity) context;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
            intent.setPackage("com.android.vending");
            // Fall back to any handler when the Play Store is not installed
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                intent.setPackage(null);
            }
            activity.startActivity(intent);
            // With hideClose set, the dialog stays open after the store is launched.
            if (!updateDialog.hideClose) {
                updateDialog.dismiss();
            }
        }
    }
}
