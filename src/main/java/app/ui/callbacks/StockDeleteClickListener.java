/*
 * Confirms deleting one stock item: closes the dialog, shows a progress dialog and asks the
 * repository to delete the stock with the captured id. Errors go to StockDeleteCallback and the
 * result to StockDeleteObserver, which ends the progress and removes the row.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.bit.tharapa.ui.fragment.StockListFragment;

import java.util.Objects;

public final class StockDeleteClickListener
implements DialogInterface.OnClickListener {
    public final StockListFragment fragment;
    public final long stockId;

    public StockDeleteClickListener(StockListFragment stockListFragment, long stockId) {
        this.fragment = stockListFragment;
        this.stockId = stockId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StockListFragment stockListFragment = this.fragment;
        long stockId = this.stockId;
        Objects.requireNonNull(stockListFragment);
        dialogInterface.dismiss();
        stockListFragment.showProgress("Loading... Please wait");
        // The id reaches the repository as a decimal string, so 42 becomes "42". The observer is
        // tied to the view lifecycle, so it stops receiving once the view is destroyed.
        stockListFragment.repository.deleteStock(String.valueOf(stockId), new StockDeleteCallback(stockListFragment)).observe(stockListFragment.getViewLifecycleOwner(), new StockDeleteObserver(stockListFragment, stockId));
    }
}
