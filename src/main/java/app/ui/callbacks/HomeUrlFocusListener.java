/*
 * Switches the URL button's label to follow the focus of the watched view: the register text while
 * it has focus, the edit text once focus leaves.
 */
package app.ui.callbacks;

import android.view.View;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.HomeFragment;

import app.databinding.HomeFragmentBinding;

public final class HomeUrlFocusListener implements View.OnFocusChangeListener {
    public final HomeFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        HomeFragment fragment = this.fragment;
        // Repeated events with the same focus just set the same label again.
        if (hasFocus) {
            fragment.binding.btnUrl.setText(R.string.register_url);
        } else {
            fragment.binding.btnUrl.setText(R.string.edit_url);
        }
    }

    public HomeUrlFocusListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
