package app.ui.listeners;

import app.model.response.StockDetailsItem;
import j.a.m.g_2;

public final class ActiveStockFilter implements g_2 {
    public static final ActiveStockFilter INSTANCE
            = new ActiveStockFilter();

    /**
     * Keeps only items whose deleted flag is 0; any other value drops them.
     */
    @Override
    public final boolean a(Object o) {
        StockDetailsItem item = (StockDetailsItem) o;

        return item.getDeleted() == 0;
    }
}
