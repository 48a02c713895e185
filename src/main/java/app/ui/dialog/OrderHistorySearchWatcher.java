package app.ui.dialog;

import app.media.util.TextWatcherAdapter;
import com.bit.tharapa.ui.dialog.OrderHistoryBottomSheet;

/**
 * Filters the sheet's orders by the search text as it is typed; null text is searched as "".
 */
public class OrderHistorySearchWatcher extends TextWatcherAdapter {
    public final OrderHistoryBottomSheet sheet;

    public OrderHistorySearchWatcher(OrderHistoryBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        sheet.orderAdapter.filter(charSequence == null ? "" : charSequence.toString());
    }
}
