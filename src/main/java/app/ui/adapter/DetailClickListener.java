/*
 * Sends a broadcast-row click through the holder's throttle, which runs ShowDetailRunnable to pass
 * the row's item to the adapter callback's onItemEdited.
 */
package app.ui.adapter;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    public final BroadcastListAdapter.CustomBroadcastHolder holder;

    public DetailClickListener(BroadcastListAdapter.CustomBroadcastHolder customBroadcastHolder) {
        this.holder = customBroadcastHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.throttle.runThrottled(new ShowDetailRunnable(this.holder));
    }
}
