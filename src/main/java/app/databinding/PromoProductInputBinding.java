/*
 * Typed view references for a dialog form rooted in a RelativeLayout, with a search view, a
 * product list, a close icon and a select button. Inflate loads dialog_promo_product_input_form
 * and hands its root to bind. bind resolves four child views by ID, uses the root itself for
 * cardNewItem, and constructs the holder only when all lookups succeed. A missing ID ends binding
 * with an exception that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.google.android.material.button.MaterialButton;

public final class PromoProductInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSelectPromotionProducts;

  /**
   * This is the same RelativeLayout as rootView, because bind assigns the root here rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout cardNewItem;

  @NonNull
  public final ImageView ivCloseSelectPromotionProduct;

  @NonNull
  public final RecyclerView rvPromotionProducts;

  @NonNull
  public final SearchView svPromotionProduct;

  @NonNull
  public final TextView tvSelectPromotionProductsTitle;

  /**
   * The constructor is private and bind is its only caller, passing the root twice, as rootView
   * and as cardNewItem.
   */
  private PromoProductInputBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSelectPromotionProducts, @NonNull RelativeLayout cardNewItem,
      @NonNull ImageView ivCloseSelectPromotionProduct, @NonNull RecyclerView rvPromotionProducts,
      @NonNull SearchView svPromotionProduct, @NonNull TextView tvSelectPromotionProductsTitle) {
    this.rootView = rootView;
    this.btnSelectPromotionProducts = btnSelectPromotionProducts;
    this.cardNewItem = cardNewItem;
    this.ivCloseSelectPromotionProduct = ivCloseSelectPromotionProduct;
    this.rvPromotionProducts = rvPromotionProducts;
    this.svPromotionProduct = svPromotionProduct;
    this.tvSelectPromotionProductsTitle = tvSelectPromotionProductsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoProductInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoProductInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, while attachment is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_promo_product_input_form, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoProductInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out to the throw with id holding that ID. For example, if
    // rv_promotion_products is absent, id equals R.id.rv_promotion_products when the message is
    // built.
    missingId: {
      id = R.id.btn_select_promotion_products;
      MaterialButton btnSelectPromotionProducts = rootView.findViewById(id);
      if (btnSelectPromotionProducts == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root of another type. It is not a lookup, so no
      // id is recorded for it.
      RelativeLayout cardNewItem = (RelativeLayout) rootView;

      id = R.id.iv_close_select_promotion_product;
      ImageView ivCloseSelectPromotionProduct = rootView.findViewById(id);
      if (ivCloseSelectPromotionProduct == null) {
        break missingId;
      }

      id = R.id.rv_promotion_products;
      RecyclerView rvPromotionProducts = rootView.findViewById(id);
      if (rvPromotionProducts == null) {
        break missingId;
      }

      id = R.id.sv_promotion_product;
      SearchView svPromotionProduct = rootView.findViewById(id);
      if (svPromotionProduct == null) {
        break missingId;
      }

      id = R.id.tv_select_promotion_products_title;
      TextView tvSelectPromotionProductsTitle = rootView.findViewById(id);
      if (tvSelectPromotionProductsTitle == null) {
        break missingId;
      }

      // This line is reached only after all four lookups have returned views.
      return new PromoProductInputBinding((RelativeLayout) rootView, btnSelectPromotionProducts,
          cardNewItem, ivCloseSelectPromotionProduct, rvPromotionProducts, svPromotionProduct,
          tvSelectPromotionProductsTitle);
    }
    // This converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
