/*
 * Resolves the four child views of the township price row once and keeps them, so an adapter
 * reaches the checkbox and the three texts without further lookups. Both inflate calls build the
 * row and pass it to bind, which finds each view by id and, if one is absent, fails at once with
 * that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The item_township_price row: a selection checkbox, the township's English and Myanmar names and
 * its delivery price.
 */
public final class ItemTownshipPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSelect;

  @NonNull
  public final TextView tvEng;

  @NonNull
  public final TextView tvMm;

  @NonNull
  public final TextView tvPrice;

  private ItemTownshipPriceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbSelect, @NonNull TextView tvEng, @NonNull TextView tvMm,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvEng = tvEng;
    this.tvMm = tvMm;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTownshipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTownshipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the row afterwards keeps root as the row
    // itself, which bind needs. attachToParent set to true needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_township_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTownshipPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the first view
    // not found. For example, a layout without tvMm reports tvMm here.
    missingId: {
      id = R.id.cbSelect;
      MaterialCheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tvEng;
      TextView tvEng = rootView.findViewById(id);
      if (tvEng == null) {
        break missingId;
      }

      id = R.id.tvMm;
      TextView tvMm = rootView.findViewById(id);
      if (tvMm == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemTownshipPriceBinding((LinearLayout) rootView, cbSelect, tvEng, tvMm, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
