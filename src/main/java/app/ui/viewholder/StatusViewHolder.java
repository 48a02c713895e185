/*
 * Spinner row that shows an OrderStatus's text in that status's colour.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;

import app.model.OrderStatus;
import app.ui.adapter.BaseSpinnerAdapter;

public class StatusViewHolder extends BaseSpinnerAdapter.ViewHolder<OrderStatus> {

    public final TextView statusView;

    public StatusViewHolder(@NonNull View itemView) {
        super(itemView);
        statusView = itemView.findViewById(R.id.tvOrderStatus);
    }

    @Override
    public void bind(@NonNull OrderStatus item) {
        statusView.setText(item.getStatus());
        // getColor() supplies a colour resource ID, which ContextCompat turns into the actual
        // colour value that setTextColor expects.
        statusView.setTextColor(ContextCompat.getColor(itemView.getContext(), item.getColor()));
    }
}
