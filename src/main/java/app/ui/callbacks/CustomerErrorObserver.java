package app.ui.callbacks;

import android.widget.Toast;

import com.bit.tharapa.ui.fragment.CustomerFragment;

public final class CustomerErrorObserver implements g.r.q_2 {
    public final CustomerFragment fragment;

    @Override
    public final void k(Object object) {
        String errorMessage = (String) object;
        // Each emitted message appears as a long toast, because 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.fragment.V0(), errorMessage, 1).show();
    }

    public CustomerErrorObserver(CustomerFragment fragment) {
        this.fragment = fragment;
    }
}
