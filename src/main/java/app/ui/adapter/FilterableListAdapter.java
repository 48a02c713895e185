/*
 * Adds text filtering to BaseListAdapter by keeping ordinals as the full list while items holds
 * the rows shown. setItems refreshes both lists, and filter rebuilds items from ordinals through
 * matchesFilter. replaceFirstMatch updates both lists, so a replaced item survives the next
 * filter.
 */
package app.ui.adapter;

import android.text.TextUtils;

import app.media.predicate.Predicate;
import app.ui.callbacks.ItemIdMatcher;
import app.ui.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterableListAdapter<T, VH extends BaseViewHolder<T>> extends BaseListAdapter<VH, T> {

    // Unfiltered copy of the items, used as the source when filtering.
    public ArrayList<T> ordinals;

    @Override
    public void setItems(List<T> items) {
        super.setItems(items);
        ordinals = new ArrayList<>(items);
    }

    @Override
    public void replaceFirstMatch(T item, Predicate<T> predicate) {
        super.replaceFirstMatch(item, predicate);

        int newIndex = -1;
        for (int i = 0; i < ordinals.size(); i++) {
            T ordinal = ordinals.get(i);
            if (((ItemIdMatcher) predicate).matches(ordinal)) {
                newIndex = i;
                break;
            }
        }

        if (!ordinals.isEmpty() && newIndex >= 0 && newIndex < ordinals.size()) {
            ordinals.set(newIndex, item);
        }
    }

    public abstract boolean matchesFilter(String filter, T order);

    public final void filter(String queryString) {
        // A null or empty query restores items from ordinals, if a copy exists, and returns.
        if (TextUtils.isEmpty(queryString)) {
            if (ordinals != null) {
                items = new ArrayList<>(ordinals);
                notifyDataSetChanged();
            }
            return;
        }
        // The first non-empty query snapshots items as the full list; each later query scans that
        // snapshot, so narrowing and widening both work.
        if (ordinals == null) {
            ordinals = new ArrayList<>(items);
        }
        ArrayList<T> newItems = new ArrayList<>();
        for (T o : ordinals) {
            if (matchesFilter(queryString, o)) newItems.add(o);
        }
        items = newItems;
        notifyDataSetChanged();
    }
}
