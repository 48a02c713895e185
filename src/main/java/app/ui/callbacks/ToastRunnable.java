package app.ui.callbacks;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class ToastRunnable
implements Runnable {
    public final BaseProgressFragment fragment;
    public final String message;

    public ToastRunnable(BaseProgressFragment baseProgressFragment, String message) {
        this.fragment = baseProgressFragment;
        this.message = message;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        String message = this.message;
        // Toast duration 1 is LENGTH_LONG. requireContext() is called only when run() executes, not at
        // construction.
        Toast.makeText(fragment.requireContext(), message, 1).show();
    }
}
