/*
 * Handles a tap on a page row according to the adapter's mode. In NORMAL mode it runs a
 * DeferredBinder through the adapter's throttle. In SELECTION mode it marks the page at the
 * holder's current position as selected and redraws every row so the selection shows. Other modes
 * are ignored.
 */
package app.ui.adapter;

import android.view.View;

public final class ListItemClickListener implements View.OnClickListener {
        public final PageSelectAdapter adapter;
        public final PageSelectAdapter.PageViewHolder holder;

    public ListItemClickListener(PageSelectAdapter adapter, PageSelectAdapter.PageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
            PageSelectAdapter adapter = this.adapter;
            PageSelectAdapter.PageViewHolder holder = this.holder;

            PageSelectAdapter.Mode mode = adapter.mode;
            if (mode == PageSelectAdapter.Mode.NORMAL) {
                adapter.throttle.runThrottled(new DeferredBinder(adapter, holder));
            } else if (mode == PageSelectAdapter.Mode.SELECTION) {
                adapter.selectedPage = adapter.pages.get(holder.getAdapterPosition());
                adapter.notifyDataSetChanged();
            }
        }
    }
