package app.ui.adapter;

import android.view.View;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import app.ui.dialog.BroadcastDialog;
import com.bit.tharapa.ui.fragment.AdsFragment;

/**
 * The adapter's loader must be an AdsFragment and fragment.requireActivity() an EcommerceActivity, or the casts
 * throw.
 */
public final class ShowAdsDialogListener implements View.OnClickListener{

        public final AdsLinkAdapter.AdsLinkViewHolder holder;

    public ShowAdsDialogListener(AdsLinkAdapter.AdsLinkViewHolder holder) {
        this.holder = holder;
    }

    @Override
        public final void onClick(View v) {
            AdsLinkAdapter.AdsLinkViewHolder holder = this.holder;
            AdsFragment fragment = (AdsFragment) holder.adapter.loader;
            BroadcastDialog dialog = new BroadcastDialog(fragment.requireContext(), fragment, fragment);
            // The fragment keeps a reference to the dialog. Its fields are assigned before
            // refreshName and show.
            fragment.dialog = dialog;
            long shopId = ((EcommerceActivity) fragment.requireActivity()).shopId;
            dialog.stockItem = holder.data;
            dialog.selectedId = shopId;
            dialog.refreshName();
            dialog.show();
        }
    }
