/*
 * Holds a customer row's text views and fills them from a CustomerProfile. Three listeners share
 * this holder and the callback: the whole row goes to CustomerClickListener, the order-history
 * text to OrderHistoryClickListener and the points text to ItemClickListener. Each listener reads
 * the holder's data when clicked, so it follows rebinding without being recreated.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bit.tharapa.R;
import app.model.response.CustomerProfile;
import app.ui.adapter.CustomerAdapter;

public final class CustomerViewHolder extends BaseViewHolder {

    public final TextView nameText;
    public final TextView genderText;
    public final TextView fbUserIdText;
    public final TextView dateText;
    public final TextView orderHistoryText;
    public final TextView orderAmountText;
    public final TextView pointCountText;
    public final TextView pointsText;

    public CustomerViewHolder(View itemView, CustomerAdapter.CustomerListener callback) {
        super(itemView);

        nameText = itemView.findViewById(R.id.tvName);
        genderText = itemView.findViewById(R.id.tvGender);
        fbUserIdText = itemView.findViewById(R.id.tvFbUserId);
        dateText = itemView.findViewById(R.id.tvDate);
        orderHistoryText = itemView.findViewById(R.id.tv_order_history);
        orderAmountText = itemView.findViewById(R.id.tv_order_amount);
        pointCountText = itemView.findViewById(R.id.tv_point_count);
        pointsText = itemView.findViewById(R.id.tv_points);

        itemView.setOnClickListener(new CustomerClickListener(this, callback));
        orderHistoryText.setOnClickListener(new OrderHistoryClickListener(this, callback));
        pointsText.setOnClickListener(new ItemClickListener(this, callback));
    }

    @Override
    public void bind(Object data) {
        // orderHistoryText and pointsText are not set here; they serve as click targets and keep
        // their layout text.
        CustomerProfile profile = (CustomerProfile) data;

        this.nameText.setText(profile.getName());
        this.genderText.setText(profile.getGender());
        this.fbUserIdText.setText(String.valueOf(profile.getFbSubscriberId()));
        this.dateText.setText(profile.getCreatedAt());
        // toString() is called directly, so getOrderedAmount() must not be null.
        this.orderAmountText.setText(profile.getOrderedAmount().toString());
        this.pointCountText.setText(profile.getPoint());
    }
}
