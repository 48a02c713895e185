/*
 * Handles the confirm button of a stock image removal dialog. It drops the image at the stored
 * position and then refreshes the add button.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.bit.tharapa.ui.activity.StockFormActivity;

public final class StockRemoveClickListener implements DialogInterface.OnClickListener {
    public final StockFormActivity activity;
    public final int position;

    public StockRemoveClickListener(StockFormActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StockFormActivity activity = this.activity;
        int position = this.position;
        // Both lists are cut at the same index, so imageAdapter and imageList must hold the images
        // in the same order.
        activity.imageAdapter.removeAt(position);
        activity.imageList.remove(position);
        activity.updateAddButton();
    }

}
