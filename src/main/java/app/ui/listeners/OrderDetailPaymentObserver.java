/*
 * Observer that renders payment history on the order-detail screen; a null response changes
 * nothing. Otherwise it reveals the app bar, scroll view and button card, stops the loading
 * indicator, and fills in the payment name and status. It also sets the activity's paymentType,
 * which the invoice button reads. Each later date (confirmed, requested, completed) shows its
 * label, value and a divider only when present.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.OrderDetailActivity;

import app.model.response.PaymentHistory;
import app.model.response.PaymentHistoryResponse;
import app.databinding.ActivityOrderDetailBinding;
import app.media.util.TextUtils2;

public final class OrderDetailPaymentObserver implements androidx.lifecycle.Observer {
    public final OrderDetailActivity activity;

    @Override
    public final void onChanged(Object response) {
        OrderDetailActivity activity = this.activity;
        PaymentHistoryResponse it = (PaymentHistoryResponse) response;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it != null) {
            PaymentHistory paymentHistory = it.getPaymentHistory();
            ActivityOrderDetailBinding binding = (ActivityOrderDetailBinding) activity.binding;
            binding.appBar.setVisibility(View.VISIBLE);
            binding.nsv.setVisibility(View.VISIBLE);
            binding.cvButtons.setVisibility(View.VISIBLE);
            activity.showLoading(false);
            binding.labelPayment.setText(activity.getString(R.string.payment_label));
            binding.tvPaymentName.setText(paymentHistory.getPaymentName());
            // A payment with no current status shows the cash-on-delivery label. Both branches
            // assign activity.paymentType, which the invoice button later requires.
            if(paymentHistory.getCurrentStatus() != null)
            {String getStatus= paymentHistory.getCurrentStatus();
            String getCapitalize = TextUtils2.capitalize(getStatus);

            activity.paymentType=getCapitalize;
            binding.tvPaymentStatus.setText(getCapitalize);}
            else
            {
                String getDefaultStatus=activity.getString(R.string.payment_cod);
                activity.paymentType=getDefaultStatus;
                binding.tvPaymentStatus.setText(getDefaultStatus);
            }

            binding.tvOrderDate.setText(paymentHistory.getOrderedDate());
            // A null date leaves its row's views untouched, so that row keeps whatever visibility
            // it already had.
            if (paymentHistory.getConfirmedDate() != null) {
                binding.lblConfirmDate.setVisibility(View.VISIBLE);
                binding.tvConfirmDate.setVisibility(View.VISIBLE);
                binding.dividerOrderDate.setVisibility(View.VISIBLE);
                binding.tvConfirmDate.setText(paymentHistory.getConfirmedDate());
            }
            if (paymentHistory.getRequestedDate() != null) {
                binding.lblRequestDate.setVisibility(View.VISIBLE);
                binding.tvRequestDate.setVisibility(View.VISIBLE);
                // Each date row reveals the divider named after the row above it: the request row
                // turns on dividerConfirmDate and the complete row turns on dividerRequestDate.
                binding.dividerConfirmDate.setVisibility(View.VISIBLE);
                binding.tvRequestDate.setText(paymentHistory.getRequestedDate());
            }
            if (paymentHistory.getCompletedDate() != null) {
                binding.lblCompleteDate.setVisibility(View.VISIBLE);
                binding.tvCompleteDate.setVisibility(View.VISIBLE);
                binding.dividerRequestDate.setVisibility(View.VISIBLE);
                binding.tvCompleteDate.setText(paymentHistory.getCompletedDate());
            }
        }
    }

    public OrderDetailPaymentObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
