package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import h.j.a.d.y.b;

public final class ConfirmReplaceClickListener
implements View.OnClickListener {
    public final DeliveryPricesFragment fragment;

    public ConfirmReplaceClickListener(DeliveryPricesFragment deliveryPricesFragment) {
        this.fragment = deliveryPricesFragment;
    }

    /**
     * Asks for confirmation before replacing prices. DeliveryPricesDialogClickListener is set next
     * to the "Ok" text, and "Cancel" gets no listener.
     */
    @Override
    public final void onClick(View view) {
        DeliveryPricesFragment deliveryPricesFragment = this.fragment;
        int defaultIndex = DeliveryPricesFragment.defaultIndex;
        m.p.c.j_2.e(deliveryPricesFragment, "this$0");
        b builder = (b)deliveryPricesFragment.createDialogBuilder(deliveryPricesFragment.V0());
        AlertController.b params = builder.a_4;
        params.e = "Confirmation";
        params.g = "Are you sure to replace your prices with Riverbend Express prices?";
        params.j = "Cancel";
        params.k = null;
        DeliveryPricesDialogClickListener confirmListener = new DeliveryPricesDialogClickListener(deliveryPricesFragment);
        params.h = "Ok";
        params.i = confirmListener;
        g.b.k.i_2 dialog = builder.a();
        m.p.c.j_2.d(dialog, "createMaterialAlertDialo\u2026                .create()");
        // Attached before show() so that it applies to this first display.
        dialog.setOnShowListener(new DialogCornerListener(dialog));
        dialog.show();
    }
}
