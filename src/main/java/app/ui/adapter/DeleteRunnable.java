package app.ui.adapter;

public final class DeleteRunnable implements Runnable {
    public final BroadcastListAdapter.CustomBroadcastHolder holder;

    public DeleteRunnable(BroadcastListAdapter.CustomBroadcastHolder customBroadcastHolder) {
        this.holder = customBroadcastHolder;
    }

    @Override
    public final void run() {
        BroadcastListAdapter.CustomBroadcastHolder self = this.holder;
        BroadcastListAdapter broadcastListAdapter = self.adapter;
        // The item and the position both come from getAdapterPosition() when the throttled run happens, not at
        // click time.
        broadcastListAdapter.callback.onItemClicked(BroadcastListAdapter.getItemAt(broadcastListAdapter, self.getAdapterPosition()), self.getAdapterPosition());
    }
}
