package app.ui.scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Collapses the app bar while the list scrolls down and opens it again once the list is back at
 * its top. Each vertical scroll step also goes to the delta listener, if there is one.
 */
public class AppBarScrollListener extends RecyclerView.OnScrollListener {

    public interface ScrollDeltaListener {
        void onScrollDelta(int delta);
    }

    public final AppBarLayout appBar;
    public final ScrollDeltaListener listener;
    public boolean expanded = true;

    public AppBarScrollListener(AppBarLayout appBar) {
        this(appBar, null);
    }

    public AppBarScrollListener(AppBarLayout appBar, ScrollDeltaListener listener) {
        this.appBar = appBar;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && expanded) {
            expanded = false;
            appBar.setExpanded(false, true);
        } else if (dy < 0 && !expanded && !recyclerView.canScrollVertically(-1)) {
            expanded = true;
            appBar.setExpanded(true, true);
        }
        if (listener != null) {
            listener.onScrollDelta(dy);
        }
    }
}
