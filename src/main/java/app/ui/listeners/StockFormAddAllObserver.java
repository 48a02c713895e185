/*
 * Observer that appends each emitted list of sizes to the activity's sizes collection. Nothing is
 * cleared first, so repeated emissions accumulate.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.StockFormActivity;

import java.util.List;

public final class StockFormAddAllObserver implements androidx.lifecycle.Observer {
    public final StockFormActivity activity;

    @Override
    public final void onChanged(Object it) {
        StockFormActivity activity = this.activity;
        List it2 = (List) it;
        activity.sizes.addAll(it2);
    }

    public StockFormAddAllObserver(StockFormActivity activity) {
        this.activity = activity;
    }
}
