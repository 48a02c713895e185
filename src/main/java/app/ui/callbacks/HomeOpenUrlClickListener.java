/*
 * On a click, opens the URL shown in the label through the FacebookLinks helper.
 */
package app.ui.callbacks;

import android.view.View;

import com.bit.tharapa.ui.fragment.HomeFragment;

import app.databinding.HomeFragmentBinding;
import app.media.util.FacebookLinks;

public final class HomeOpenUrlClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        // The label's text is read at click time, so any edit made before the click is what gets
        // opened.
        FacebookLinks.openFacebookLink(fragment.requireContext(), fragment.binding.lblUrl.getText().toString());
    }

    public HomeOpenUrlClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
