/*
 * Shows SelectedPromotionProduct rows with the item_promo_product layout and gives every
 * PromoViewHolder the one listener fixed at construction. getItems returns a new typed list built
 * from the adapter's items, so callers can add to it or remove from it without changing the
 * adapter's own list.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.response.SelectedPromotionProduct;
import app.ui.viewholder.PromoViewHolder;

import com.bit.tharapa.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PromoProductAdapter extends BaseListAdapter {
    public final List<SelectedPromotionProduct> promoProducts = new LinkedList<>();
    public final PromoProductListener listener;

    public PromoProductAdapter(PromoProductListener listener) {
        this.listener = listener;
    }

    public List<SelectedPromotionProduct> getItems() {
        List<SelectedPromotionProduct> list = new ArrayList<>();

        // Each element is cast to SelectedPromotionProduct, so items must hold only that type; an
        // empty items list gives an empty result.
        for(Object product: items) {
            list.add(((SelectedPromotionProduct)product));
        }
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        return new PromoViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_promo_product, parent, false),
                listener
        );
    }

    /**
     * Each callback receives the row's data and its position.
     */
    public static interface PromoProductListener {
        void onProductAction(SelectedPromotionProduct data, int position);
        void onProductClick(SelectedPromotionProduct data, int position);
        void onProductSelect(SelectedPromotionProduct data, int position);
    }
}
