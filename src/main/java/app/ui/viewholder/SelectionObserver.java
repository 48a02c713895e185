package app.ui.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the adapter positions of the expanded rows. A new list (a full data change) starts with
 * every row collapsed.
 */
public final class SelectionObserver extends RecyclerView.AdapterDataObserver implements ObserverMarker {
    public final Set<Integer> selectedIds = new HashSet<>();

    public SelectionObserver(RecyclerView.Adapter<?> adapter) {
        adapter.registerAdapterDataObserver(this);
    }

    @Override
    public void onChanged() {
        selectedIds.clear();
    }
}
