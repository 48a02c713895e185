package app.ui.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.model.DeliveryStatus;

/**
 * Same as DeliveryStatusViewHolder, but also colors the text from the status's color resource on each
 * bind.
 */
public final class OrderStatusViewHolder extends DeliveryStatusViewHolder {

    public OrderStatusViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(DeliveryStatus data) {
        statusText.setText(data.getText());
        statusText.setTextColor(ContextCompat.getColor(itemView.getContext(), data.getColor()));
    }
}
