/*
 * Shows the payment description for whichever option gets checked in the delivery radio group.
 */
package app.ui.listeners;

import android.widget.RadioGroup;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

public final class DeliveryCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final DeliveryDetailActivity activity;

    public DeliveryCheckedChangeListener(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * checkedId must name a view the activity can find, and that view's tag must be an Integer;
     * otherwise the lookup or the cast fails.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The checked option's view carries its value as the tag
        activity.showPaymentDesc((Integer) activity.findViewById(checkedId).getTag());
    }
}
