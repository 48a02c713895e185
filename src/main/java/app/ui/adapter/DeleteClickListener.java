/*
 * Sends a broadcast-row click through the holder's throttle, which runs DeleteRunnable to pass the
 * row's item to the adapter callback's onItemClicked.
 */
package app.ui.adapter;

import android.view.View;

public final class DeleteClickListener implements View.OnClickListener {
    public final BroadcastListAdapter.CustomBroadcastHolder holder;

    public DeleteClickListener(BroadcastListAdapter.CustomBroadcastHolder customBroadcastHolder) {
        this.holder = customBroadcastHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.throttle.runThrottled(new DeleteRunnable(this.holder));
    }
}
