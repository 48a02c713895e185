/*
 * Click listener that passes every click to openNewPageInfo on the PageNavActivity given at
 * construction, and ignores which view was clicked.
 */
package app.ui.listeners;

import android.view.View;

public final class ChatFragmentRefreshClick implements View.OnClickListener {
    public final PageNavActivity fragment;

    public ChatFragmentRefreshClick(PageNavActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageNavActivity fragment = this.fragment;
        fragment.openNewPageInfo();
    }
}
