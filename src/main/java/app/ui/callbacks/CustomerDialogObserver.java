/*
 * Opens a PointDialogFragment on the parent fragment manager for the customer in each emitted
 * profile. It then makes the dialog window's background transparent once the dialog fragment
 * reaches ON_START. The styling runs from a lifecycle observer on the new dialog fragment, not
 * straight after show().
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.bit.tharapa.ui.fragment.CustomerFragment;

import app.model.response.CustomerProfile;
import app.ui.dialog.PointDialogFragment;

public final class CustomerDialogObserver implements androidx.lifecycle.Observer {
    public final CustomerFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment2 = this.fragment;
        CustomerProfile customerProfile = (CustomerProfile) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
        Context context = fragment2.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // getCustomerId is unboxed with longValue, so a profile without an id throws a
        // NullPointerException before any dialog is made.
        androidx.fragment.app.DialogFragment dialogFragment = new PointDialogFragment(context, customerProfile.getCustomerId().longValue());
        // With a null tag, the dialog cannot later be found by tag in the fragment manager.
        dialogFragment.show(fragment2.getParentFragmentManager(), (String) null);
        // show() commits later, so the dialog exists only once the dialog fragment has started.
        dialogFragment.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            // The observer is never removed, so the background is set again on every later
            // ON_START of the same dialog fragment.
            if (event == androidx.lifecycle.Lifecycle.Event.ON_START) setTransparentBackground(dialogFragment);
        });
    }

    /**
     * Sets the window background twice: first to a ColorDrawable of color 0, then to a drawable
     * resource. The later call's background is the one left in place.
     */
    private static void setTransparentBackground(androidx.fragment.app.DialogFragment dialogFragment) {
        Dialog dialog = dialogFragment.getDialog();
        // Backgrounds are set only when the dialog and its window exist.
        if (dialog != null && dialog.getWindow() != null) {
            // Each block fetches the dialog and its window again and checks both for null before
            // using them.
            Dialog dialog2 = dialogFragment.getDialog();
            if (dialog2 != null) {
                Window window = dialog2.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            Dialog dialog3 = dialogFragment.getDialog();
            if (dialog3 != null) {
                Window window2 = dialog3.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(17170445);
                }
            }
        }
    }

    public CustomerDialogObserver(CustomerFragment customerFragment) {
        this.fragment = customerFragment;
    }
}
