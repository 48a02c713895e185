/*
 * Shows stock detail price rows through StockViewHolder and filters each incoming list before
 * BaseListAdapter stores it.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import app.model.response.StockDetailsItem;
import app.ui.viewholder.StockViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductPriceAdapter extends BaseListAdapter {
    public final ProductPriceListener listener;

    public ProductPriceAdapter(ProductPriceListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StockViewHolder(inflateView(R.layout.item_stock_detail_product_price, parent), this.listener);
    }

    // Only items that are not marked as deleted are shown
    @Override
    public void setItems(List items) {
        // Collects the rows whose getDeleted() is 0; any other value, such as 1, drops the row.
        List<StockDetailsItem> deletedItems = new ArrayList<>();
        // Every element is cast to StockDetailsItem; any other type fails with ClassCastException.
        for (StockDetailsItem stockDetailsItem : (List<StockDetailsItem>) items) {
            if (stockDetailsItem.getDeleted() == 0) {
                deletedItems.add(stockDetailsItem);
            }
        }
        // The base adapter gets a new list, never the caller's, and an empty input gives an empty
        // list.
        super.setItems(deletedItems);
    }

    /**
     * Declares no methods; the adapter only passes it on to StockViewHolder.
     */
    public interface ProductPriceListener {
    }
}
