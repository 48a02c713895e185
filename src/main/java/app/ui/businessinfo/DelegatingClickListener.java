/*
 * Forwards clicks to the close listener the given NavHeaderView holds at click time, so that
 * listener can be set or replaced after this object is attached.
 */
package app.ui.businessinfo;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    public final NavHeaderView delegate;

    public DelegatingClickListener(NavHeaderView delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener closeClickListener = delegate.closeClickListener;
        if (closeClickListener != null) {
            closeClickListener.onClick(view);
        }
    }
}
