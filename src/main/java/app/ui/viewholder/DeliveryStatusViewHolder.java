/*
 * A spinner row that shows a DeliveryStatus's text in one TextView. OrderStatusViewHolder extends
 * it and reuses the public statusText field.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bit.tharapa.R;
import app.model.DeliveryStatus;
import app.ui.adapter.BaseSpinnerAdapter;

public class DeliveryStatusViewHolder extends BaseSpinnerAdapter.ViewHolder<DeliveryStatus> {

    public final TextView statusText;

    public DeliveryStatusViewHolder(View itemView) {
        super(itemView);
        statusText = itemView.findViewById(R.id.tvOrderStatus);
    }

    @Override
    public void bind(DeliveryStatus data) {
        statusText.setText(data.getText());
    }
}
