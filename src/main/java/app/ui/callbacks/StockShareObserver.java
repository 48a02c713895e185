package app.ui.callbacks;

import android.widget.Toast;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.fragment.StockListFragment;

import app.model.response.FlowResponse;

public final class StockShareObserver implements androidx.lifecycle.Observer {
    public final StockListFragment fragment;
    public final String referralCode;

    @Override
    public final void onChanged(Object object) {
        StockListFragment fragment = this.fragment;
        String referralCode = this.referralCode;
        FlowResponse response = (FlowResponse) object;
        fragment.hideLoading();
        // Only a result of 1 goes further; any other result just hides loading. The host must be
        // an EcommerceActivity. For example, page "shop" and code "A1" give "m.me/shop?ref=A1".
        if (response.getResult().intValue() == 1) {
            Toast.makeText(fragment.getContext(),
                    "m.me/" + ((EcommerceActivity) fragment.requireActivity()).pageName + "?ref=" + referralCode, 1)
                    .show();
            fragment.onShareLinkCreated();
            timber.log.Timber.d(fragment.activityContext,
                    "m.me/" + ((EcommerceActivity) fragment.requireActivity()).pageName + "?ref=" + referralCode);
            fragment.shareDialog.I();
        }
    }

    public StockShareObserver(StockListFragment fragment, String referralCode) {
        this.fragment = fragment;
        this.referralCode = referralCode;
    }
}
