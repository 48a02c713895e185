/*
 * Observer that fills the point dialog's summary from a PointDataResponse. It reveals the history
 * block, hides the update spinner, and writes the customer name, id and phone and the balance and
 * total points into their views. Each missing piece falls back to a fixed default instead of
 * failing.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.PointHistoryBinding;
import app.model.response.Balance;
import app.model.response.PointCustomer;
import app.model.response.PointDataResponse;

public final class PointHistoryObserver implements Observer {
    public final PointDialogFragment fragment; // Reference to host

    public PointHistoryObserver(PointDialogFragment pointDialogFragment) {
        this.fragment = pointDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingDialogFragment baseBindingDialogFragment = this.fragment;
        // The response itself must be non-null; a null value throws NullPointerException at
        // getCustomer.
        PointDataResponse pointDataResponse = (PointDataResponse) obj;
        View relativeLayout = ((PointHistoryBinding) baseBindingDialogFragment.binding).rlPointHistory;
        relativeLayout.setVisibility(View.VISIBLE);
        View progressBar = ((PointHistoryBinding) baseBindingDialogFragment.binding).pbUpdatePoint;
        progressBar.setVisibility(View.GONE);
        PointCustomer customer = pointDataResponse.getCustomer();
        PointHistoryBinding pointHistoryBinding = (PointHistoryBinding) baseBindingDialogFragment.binding;
        // Text fields default to empty when the customer or that field is null; for example, a
        // customer without a phone shows an empty phone line.
        String str = "";
        TextView textView = pointHistoryBinding.tvCustomerName;
        String name;
        if (customer == null || (name = customer.getName()) == null) {
            name = "";
        }
        textView.setText(name);
        ((PointHistoryBinding) baseBindingDialogFragment.binding).tvId.setText(customer != null ? String.valueOf(customer.getId()) : "");
        TextView phoneView = ((PointHistoryBinding) baseBindingDialogFragment.binding).tvCustomerPhone;
        if (customer != null) {
            String phone = customer.getPhone();
            if (phone != null) {
                str = phone;
            }
        }
        phoneView.setText(str);
        TextView textView2 = ((PointHistoryBinding) baseBindingDialogFragment.binding).tvBalance;
        Balance balance = pointDataResponse.getBalance();
        // Point fields default to "0": a response with no Balance, or a Balance whose
        // getTotalPoint is null, shows 0 for that value.
        String str2 = "0";
        String balancePoint;
        if (balance == null || (balancePoint = balance.getBalancePoint()) == null) {
            balancePoint = "0";
        }
        textView2.setText(balancePoint);
        TextView textView3 = ((PointHistoryBinding) baseBindingDialogFragment.binding).tvTotalPoint;
        Balance balance2 = pointDataResponse.getBalance();
        if (balance2 != null) {
            String totalPoint = balance2.getTotalPoint();
            if (totalPoint != null) {
                str2 = totalPoint;
            }
        }
        textView3.setText(str2);
    }
}
