package app.ui.adapter;

import android.widget.CompoundButton;

import app.model.response.PromotionProduct;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PromotionProductAdapter host;
    public final PromotionProduct data;

    public CheckedChangeListener(PromotionProductAdapter host, PromotionProduct data) {
        this.host = host;
        this.data = data;
    }

    /**
     * Records the new state in selectedMap, keyed by the product, then notifies the listener
     * if one is set. Calling setChecked with the state the button already holds triggers no second
     * change callback.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        compoundButton.setChecked(isChecked);
        host.selectedMap.put(data, isChecked);
        PromotionProductAdapter.PromotionProductListener listener = host.listener;
        if (listener != null) {
            listener.onSelectionChanged(isChecked, data);
        }
    }
}
