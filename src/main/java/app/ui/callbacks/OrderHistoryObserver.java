package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.data.model.CustomerInfo;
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
    m.e_2 pair = (m.e_2) value;
    // The pair must hold a CustomerInfo first and a String second, or the casts throw.
    CustomerInfo customer = (CustomerInfo) pair.m_3;
    String label = (String) pair.n;
    // The host activity must be a PageNavActivity, and each emission opens another sheet.
    new OrderHistoryBottomSheet(fragment.V0(), customer, ((PageNavActivity) fragment.T0()).selectedPageId, label).show();
  }
}
