/*
 * Handles the search close button in two steps. A tap while the search field holds text only
 * clears the field and keeps focus on it. A tap on an empty field leaves search mode and undoes
 * what OrderHistorySearchClickListener showed.
 */
package app.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import app.ui.adapter.OrderHistoryAdapter;
import com.bit.tharapa.ui.dialog.OrderHistoryBottomSheet;

public final class OrderHistoryClearSearchClickListener implements View.OnClickListener {
    public final OrderHistoryBottomSheet sheet;

    public OrderHistoryClearSearchClickListener(OrderHistoryBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        OrderHistoryBottomSheet sheet = this.sheet;
        if (!TextUtils.isEmpty(sheet.binding.edtSearch.getText())) {
            sheet.binding.edtSearch.setText(null);
            sheet.binding.edtSearch.requestFocus();
        } else {
            view.setVisibility(View.GONE);
            sheet.binding.tvCustomer.setVisibility(View.VISIBLE);
            sheet.binding.ivSearchIcon.setVisibility(View.VISIBLE);
            sheet.binding.edtSearch.setVisibility(View.GONE);
            // Restore the unfiltered list
            OrderHistoryAdapter adapter = sheet.orderAdapter;
            // items is pointed at the ordinals list, which holds the full set, and
            // notifyDataSetChanged makes the list redraw from it.
            adapter.items = adapter.ordinals;
            adapter.notifyDataSetChanged();
            // The keyboard is hidden 300 ms later, after the search field has been hidden.
            view.postDelayed(new HideSearchKeyboardRunnable(sheet), 300L);
        }
    }
}
