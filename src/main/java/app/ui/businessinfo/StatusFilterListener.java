/*
 * Passes the delivery status chosen in the spinner to the filter view's delivery listener; nothing
 * happens when no listener is set or the adapter returns null.
 */
package app.ui.businessinfo;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.bit.tharapa.ui.customview.SearchFilterView;

import app.model.DeliveryStatus;

public class StatusFilterListener implements AdapterView.OnItemSelectedListener {
    public final SearchFilterView filterView;

    public StatusFilterListener(SearchFilterView filterView) {
        this.filterView = filterView;
    }

    /**
     * Suppresses lint's WrongConstant check, which flags values outside an annotated constant set;
     * here it covers the status passed to onDeliverySelected.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (filterView.deliveryListener != null) {
            DeliveryStatus orderStatus = (DeliveryStatus) filterView.deliveryAdapter.getItem(position);
            if (orderStatus != null) {
                filterView.deliveryListener.onDeliverySelected(orderStatus.getStatus());
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // no implementation

    }
}
