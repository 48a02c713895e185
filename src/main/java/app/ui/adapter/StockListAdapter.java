/*
 * Paged stock list with a loading footer and two modes: normal rows show a more button with a
 * popup menu, selection rows show a checkbox. selectedStocks is the shared state: the checkbox
 * listener and the popup's select action write it through the holder's adapter field, and bind
 * reads it back. Switching mode rebinds every row so visibility follows the flag.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.StockListFragment;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.listener.Searchable;
import app.media.util.TextUtils2;
import app.model.StockItem;
import app.ui.DialogFactory;
import app.ui.viewholder.BaseViewHolder;

import java.util.HashMap;

public class StockListAdapter extends AbstractListAdapter<BaseViewHolder<StockItem>, StockItem> {
  /**
   * Keyed by StockItem through its equals and hashCode; false marks an item that was checked and
   * then unchecked.
   */
  public HashMap<StockItem, Boolean> selectedStocks = new HashMap<>();
  /**
   * Cast to StockListFragment by this adapter and its listeners, so it must be one.
   */
  public final Searchable fragment;
  /**
   * Read by StockItemClickListener as a StockListCallback; it has to be set before rows are
   * clicked.
   */
  public Listener listener;
  public final Context context;
  /**
   * Any value other than null or "desc" shows the minimum price; null or "desc" shows the maximum.
   */
  public String sortOrder;

  public interface Listener {

  }

  public StockListAdapter(Context context, Searchable fragment) {
    this.fragment = fragment;
    this.context = context;
  }

  public boolean selectionMode;

  public void setSelectionMode(boolean selectionMode, StockItem stockItem){
    // Setting the same mode again is a no-op, so the given item is not marked again.
    if(this.selectionMode == selectionMode) return;
    this.selectionMode = selectionMode;
    // Entering selection marks the given item and tells the fragment; leaving it keeps the map's
    // entries.
    if(selectionMode) {
      selectedStocks.put(stockItem, true);
      ((StockListFragment) fragment).onStockChecked(true, stockItem);
    }
    // A full rebind is needed because every visible row switches its checkbox and more button.
    notifyDataSetChanged();
  }

  @Override
  public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_list, parent, false);
    return new StockViewHolder(view);
  }

  @Override
  public int getFooterLayoutRes() {
    return R.layout.item_loading;
  }

  public class StockViewHolder extends BaseViewHolder {

    // Enclosing adapter, used by the listener classes.
    public final StockListAdapter adapter = StockListAdapter.this;

    public final ImageView image;
    public final TextView nameText;
    public final TextView categoryText;
    public final TextView subCategoryText;
    public final TextView priceText;
    public final MaterialCheckBox checkBox;
    public final ImageView moreButton;
    public final AnimationDrawable loadingDrawable;

    public StockViewHolder(View view) {
      super(view);
      image = view.findViewById(R.id.img_page);
      nameText = view.findViewById(R.id.txt_page_name);
      categoryText = view.findViewById(R.id.txt_category);
      subCategoryText = view.findViewById(R.id.txt_sub_category);
      priceText = view.findViewById(R.id.tv_price);
      checkBox =  view.findViewById(R.id.rdo_select);
      moreButton = view.findViewById(R.id.iv_more);
      // One animated gradient per holder, started here and reused as the image placeholder across
      // binds; the fade durations are in milliseconds.
      loadingDrawable = (AnimationDrawable) ContextCompat.getDrawable(view.getContext(), R.drawable.gradient_list);

      if (loadingDrawable != null) {
        loadingDrawable.setEnterFadeDuration(100);
        loadingDrawable.setExitFadeDuration(100);
        loadingDrawable.start();
      }

      // Set once per holder; the popup's listener reads holder.data when clicked, so it acts on
      // whichever item is bound then.
      moreButton.setOnClickListener(v -> showPopupMenu(view, v));
      view.setOnLongClickListener(new SelectionLongClickListener(this));
    }

    private void showPopupMenu(View view, View moreButton) {
      PopupMenu popup = DialogFactory
              .createPopupMenu(view.getContext(), moreButton, R.menu.menu_stock_pop_up);
      popup.setOnMenuItemClickListener(new StockMenuItemClickListener(this));
      popup.show();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void bind(Object item) {
      final StockItem stockItem = (StockItem) item;
      app.GlideApp.with(context)
              .load(stockItem.getImageUrl())
              .placeholder(loadingDrawable)
              .error(R.drawable.ic_broken_image_black_24dp)
              .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
              .apply(new com.bumptech.glide.request.RequestOptions()
                      .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(app.util.ViewUtils.convertDpToPixel(8))))
              .dontAnimate()
              .into(image);

      // Empty text is set rather than skipped, since a recycled row would otherwise keep the
      // previous item's names.
      if(stockItem.getCategory() != null)
        categoryText.setText(stockItem.getCategory().getName());
      else categoryText.setText("");
      if(stockItem.getSubCategory() != null)
        subCategoryText.setText(stockItem.getSubCategory().getName());
      else subCategoryText.setText("");
      nameText.setText(stockItem.getName());
      Double price;
      // Example: sortOrder "asc" with minPrice "1500" shows 1500; a null or unparsable string
      // throws from parseDouble and the catch falls back to getPrice.
      try {
        price = Double
                .parseDouble(sortOrder != null && !sortOrder.equals("desc") ?
                        stockItem.getMinPrice() :
                        stockItem.getMaxPrice());
      }catch (RuntimeException e){
        price = stockItem.getPrice();
      }
      // Example: 12.0 with "USD" formats as "12.00 USD" and shows "12 USD", while 12.5 stays
      // "12.50 USD". The default locale's separator and digits are matched.
      priceText.setText(TextUtils2.dropZeroFraction(String.format("%1.2f %2s",
              price, stockItem.getCurrency())));

      // Rebuilt on each bind because the listener captures this row's item.
      itemView.setOnClickListener(new StockItemClickListener(this, stockItem));

      // Removed first so the setChecked calls below do not fire StockCheckChangeListener, write
      // the map or notify the fragment.
      checkBox.setOnCheckedChangeListener(null);


      if(selectionMode) {
        checkBox.setVisibility(View.VISIBLE);
        moreButton.setVisibility(View.GONE);
        // The lookup uses the holder's data field; items with no entry show unchecked.
        if (selectedStocks.containsKey(data)) {
          checkBox.setChecked(selectedStocks.get(data));
        } else checkBox.setChecked(false);
      } else{
        // INVISIBLE keeps the checkbox's space so the row layout does not shift between modes.
        checkBox.setVisibility(View.INVISIBLE);
        moreButton.setVisibility(View.VISIBLE);
      }
      checkBox.setOnCheckedChangeListener(new StockCheckChangeListener(this, stockItem));

    }

  }

}
