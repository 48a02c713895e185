/*
 * Click handler that passes a row's bound item, as a ListEntry, to the entry adapter listener.
 */
package app.ui.viewholder;

import android.view.View;

import app.data.model.ListEntry;
import app.ui.adapter.EntryAdapter;

public final class EntryClickListener implements View.OnClickListener {
    public final EntryViewHolder holder;
    public final EntryAdapter.Listener listener;

    @Override
    public final void onClick(View view) {
        BaseViewHolder holder = this.holder;
        EntryAdapter.Listener listener = this.listener;
        // A click does nothing when no listener was given or the holder has no item bound yet.
        if (listener != null) {
            Object item = holder.item;
            if (item != null) {
                listener.onEntryClick((ListEntry) item);
            }
        }
    }

    public EntryClickListener(EntryViewHolder holder, EntryAdapter.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
