/*
 * On a click, posts a request to add third-party delivery prices for the view model's branch; the
 * which argument is not consulted.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import app.request.AddThirdPartyPricesRequest;
import app.viewmodel.TownshipViewModel;

public final class DeliveryPricesDialogClickListener implements DialogInterface.OnClickListener {
    public final DeliveryPricesFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TownshipViewModel viewModel = this.fragment.townshipModel();
        // the delivery company is the default one, 1
        viewModel.thirdPartyRequest.setValue(new AddThirdPartyPricesRequest(viewModel.branchId, 1));
    }

    public DeliveryPricesDialogClickListener(DeliveryPricesFragment fragment) {
        this.fragment = fragment;
    }
}
