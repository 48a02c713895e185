/*
 * Acts as a two-step close button for the township search. A click while there is text clears the
 * query and keeps focus in the box. A click on an empty box hides the search, restores the title
 * and icon, shows every township again and posts a focus task 300 ms later.
 */
package app.ui.callbacks;

import android.text.TextUtils;
import android.view.View;

import app.databinding.DeliveryPricesFragmentBinding;
import app.ui.adapter.TownshipPriceAdapter;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

public final class SearchToggleClickListener implements View.OnClickListener {
  public final DeliveryPricesFragment fragment;

  public SearchToggleClickListener(DeliveryPricesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    DeliveryPricesFragment fragment = this.fragment;
    if (!TextUtils.isEmpty(fragment.binding.edtSearch.getText())) {
      fragment.binding.edtSearch.setText(null);
      fragment.binding.edtSearch.requestFocus();
    } else {
      view.setVisibility(8);
      fragment.binding.tvTitle.setVisibility(0);
      fragment.binding.ivSearchIcon.setVisibility(0);
      fragment.binding.edtSearch.setVisibility(8);
      // Show the full list again
      TownshipPriceAdapter adapter = fragment.townshipAdapter;
      // Pointing items back at ordinals undoes any filtering, and notifyDataSetChanged then
      // redraws all rows.
      adapter.items = adapter.ordinals;
      adapter.notifyDataSetChanged();
      view.postDelayed(new DeliveryPricesSearchFocusRunnable(fragment), 300L);
    }
  }
}
