package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.model.response.CustomerProfile;
import app.ui.listeners.PageNavActivity;

import com.bit.tharapa.ui.dialog.OrderHistoryBottomSheet;
import com.bit.tharapa.ui.fragment.CustomerFragment;

/**
 * Opens an order history sheet for each emitted customer and label pair.
 */
public final class OrderHistoryObserver implements Observer {
  public final CustomerFragment fragment;

  public OrderHistoryObserver(CustomerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    Fragment fragment = this.fragment;
    kotlin.Pair pair = (kotlin.Pair) value;
    // The pair must hold a CustomerProfile first and a String second, or the casts throw.
    CustomerProfile customer = (CustomerProfile) pair.getFirst();
    String label = (String) pair.getSecond();
    // The host activity must be a PageNavActivity, and each emission opens another sheet.
    new OrderHistoryBottomSheet(fragment.requireContext(), customer, ((PageNavActivity) fragment.requireActivity()).selectedPageId, label).show();
  }
}
