package app.ui.adapter;

/**
 * Runnable that, when run, calls getAdapterPosition() on the holder it was built with.
 */
public final class DeferredBinder implements Runnable {
    public final PageSelectAdapter adapter;
    public final PageSelectAdapter.PageViewHolder holder;

    public DeferredBinder(PageSelectAdapter adapter, PageSelectAdapter.PageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void run() {
        PageSelectAdapter.PageViewHolder holder = this.holder;
        holder.getAdapterPosition();
        throw null;
    }
}
