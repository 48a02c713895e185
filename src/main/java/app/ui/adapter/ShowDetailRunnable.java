package app.ui.adapter;

public final class ShowDetailRunnable implements Runnable {
    public final BroadcastListAdapter.CustomBroadcastHolder holder;

    public ShowDetailRunnable(BroadcastListAdapter.CustomBroadcastHolder customBroadcastHolder) {
        this.holder = customBroadcastHolder;
    }

    @Override
    public final void run() {
        BroadcastListAdapter.CustomBroadcastHolder self = this.holder;
        BroadcastListAdapter broadcastListAdapter = self.adapter;
        // The item is looked up when the throttled run happens, using the position getAdapterPosition() returns at
        // that moment.
        broadcastListAdapter.callback.onItemEdited(BroadcastListAdapter.getItemAt(broadcastListAdapter, self.getAdapterPosition()));
    }
}
