/*
 * Product sub-item list whose rows are ProductItemViewHolder holders, each built with the listener
 * given to the constructor.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import app.request.ProductDetail;
import app.ui.viewholder.ProductItemViewHolder;

import java.util.LinkedList;
import java.util.List;

public class ProductSubItemAdapter extends BaseListAdapter {
  /**
   * Separate from the inherited items list that drives the rows; getItemCount does not read it.
   */
  public final List<ProductDetail> subItems = new LinkedList<>();

  public interface Listener {

  }

  public final Listener listener;

  public ProductSubItemAdapter(Listener listener){
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ProductItemViewHolder(inflateView(R.layout.item_product_sub_item, parent), listener);
  }
}
