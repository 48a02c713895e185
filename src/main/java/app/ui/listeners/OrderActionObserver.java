package app.ui.listeners;

import android.app.Dialog;

import androidx.appcompat.app.AlertController;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.OrderDetailActivity;

import app.media.util.TextFormatUtil;

import g.b.k.i_2;

import h.j.a.d.y.b;

import m.u.a;

public final class OrderActionObserver implements g.r.q_2 {
    public final OrderDetailActivity activity;

    public OrderActionObserver(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void k(Object obj) {
        OrderDetailActivity orderDetailActivity = this.activity;
        String str = (String) obj;
        i_2.a builder = orderDetailActivity.createDialogBuilder(orderDetailActivity);
        String prompt = TextFormatUtil.capitalize(str) + " this order";
        b dialogBuilder = (b) builder;
        AlertController.b params = dialogBuilder.a_4;
        params.e = prompt;
        OrderStatusConfirmClickListener orderStatusConfirmClickListener = new OrderStatusConfirmClickListener(orderDetailActivity, str);
        params.h = "Yes";
        params.i = orderStatusConfirmClickListener;
        params.j = "No";
        params.k = null;
        // Confirming or cancelling asks for extra input
        if (!a.e("confirm", str, true) && !a.e("cancel", str, true)) {
            dialogBuilder.a_4.g = "Are you sure?";
        } else {
            dialogBuilder.h(R.layout.layout_confirm_order_input);
        }
        Dialog dialog = dialogBuilder.a();
        // The show listener is set before show(), so it applies to the first display.
        dialog.setOnShowListener(OrderDialogCornerListener.INSTANCE);
        dialog.show();
    }
}
