/*
 * Click listener that hands the clicked view to attachHeader on the PageNavActivity given at
 * construction, and adds no logic of its own.
 */
package app.ui.listeners;

import android.view.View;

public final class ChatFragmentViewClickListener implements View.OnClickListener {
    public final PageNavActivity fragment;

    public ChatFragmentViewClickListener(PageNavActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageNavActivity fragment = this.fragment;
        fragment.attachHeader(view);
    }
}
