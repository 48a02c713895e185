/*
 * Shows the register binding's progress bar while the posted flag is true and removes it from the
 * layout otherwise.
 */
package app.ui.callbacks;

import android.view.View;

import app.databinding.BusinessRegisterBinding;

public final class ProgressVisibilityObserver implements androidx.lifecycle.Observer {
    public final RegisterFragment fragment;

    @Override
    public final void onChanged(Object object) {
        boolean isLoading = (Boolean) object;
        View progressBar = ((BusinessRegisterBinding) this.fragment.binding).progressBar;
        // 0 is View.VISIBLE and 8 is View.GONE.
        progressBar.setVisibility(isLoading ? 0 : 8);
    }

    public ProgressVisibilityObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }
}
