/*
 * Holds a stock list fragment and one stock item under the Expandable type. It declares no
 * methods, so any Expandable methods it has come from that interface's defaults.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.StockListFragment;

import app.model.StockItem;
import app.listener.Expandable;

public class StockListSearchCallback implements Expandable {
    public final StockListFragment fragment;
    public final StockItem model;

    public StockListSearchCallback(StockListFragment stockListFragment, StockItem stockItem) {
        this.fragment = stockListFragment;
        this.model = stockItem;
    }
}
