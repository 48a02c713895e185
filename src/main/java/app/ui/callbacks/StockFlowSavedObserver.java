/*
 * Handles a FlowResponse for a StockListFragment: loading is always hidden first, and only on
 * success is a referral link built from the host activity's selectedPageId and the stored code,
 * shown, the selection cleared and the link logged.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.fragment.StockListFragment;

import app.model.response.FlowResponse;

public final class StockFlowSavedObserver implements androidx.lifecycle.Observer {
    public final StockListFragment fragment;
    public final String referralCode;

    @Override
    public final void onChanged(Object object) {
        StockListFragment fragment = this.fragment;
        String referralCode = this.referralCode;
        // Any other value type makes this cast throw.
        FlowResponse response = (FlowResponse) object;
        fragment.hideLoading();
        // Only a result of 1 goes further; any other result just hides loading. The host must be
        // an EcommerceActivity. For example, page 42 and code "A1" give "m.me/42?ref=A1".
        if (response.getResult().intValue() == 1) {
            // Duration 1 is Toast.LENGTH_LONG; the link is built twice, once for the toast and
            // once for the log.
            Toast.makeText(fragment.getContext(),
                    "m.me/" + ((EcommerceActivity) fragment.requireActivity()).selectedPageId + "?ref=" + referralCode, 1)
                    .show();
            fragment.clearSelection();
            timber.log.Timber.d(
                    "m.me/" + ((EcommerceActivity) fragment.requireActivity()).selectedPageId + "?ref=" + referralCode);
        }
    }

    public StockFlowSavedObserver(StockListFragment fragment, String referralCode) {
        this.fragment = fragment;
        this.referralCode = referralCode;
    }
}
