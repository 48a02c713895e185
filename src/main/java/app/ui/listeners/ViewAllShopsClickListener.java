/*
 * Opens the full shop list for a result when tapped, but only once the navigation activity's pages
 * are set. While pages is null, a tap does nothing.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.bit.tharapa.ui.activity.ViewAllShopsActivity;

import kotlin.jvm.internal.Intrinsics;

/*
* view all shops clickListener
*
*/
public final class ViewAllShopsClickListener implements View.OnClickListener {
    public final PageNavActivity owner;
    public ViewAllShopsClickListener(PageNavActivity owner) {
        this.owner = owner;; // store reference to the owner object
    }

    @Override
    public final void onClick(View it) {
        PageNavActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (owner.pages != null) {
            Intrinsics.checkNotNullParameter(owner, "context");
            // Request code 300 lets the owner's onActivityResult tell this result apart from
            // others.
            owner.startActivityForResult(new Intent(owner, ViewAllShopsActivity.class), 300);
        }

    }
}
