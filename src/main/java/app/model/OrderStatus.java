package app.model;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An order status offered in the order filter, with the colour resource it is shown in.
 */
public class OrderStatus {
    private final String status;
    private final int color;

    public OrderStatus(String status, int color) {
        this.status = status;
        this.color = color;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A colour resource id.
     */
    public int getColor() {
        return color;
    }

    /**
     * The filter choices, "all" first.
     */
    public static List<OrderStatus> getStatusList(Context context) {
        List<OrderStatus> list = new ArrayList<>();
        list.add(new OrderStatus(context.getString(R.string.order_status_all), R.color.txt_color));
        list.add(new OrderStatus("Order", R.color.colorAccent));
        list.add(new OrderStatus("Confirm", R.color.colorMaterialGreen600));
        list.add(new OrderStatus("Shipped", R.color.colorPrimary));
        list.add(new OrderStatus("Cancel", R.color.colorStatusCancel));
        return list;
    }

    /**
     * The colour (not a resource id) of a status, compared ignoring case; any other text gets the
     * plain text colour.
     */
    public static int getColor(Context context, String status) {
        for (OrderStatus orderStatus : getStatusList(context)) {
            if (orderStatus.getStatus().equalsIgnoreCase(status)) {
                return ContextCompat.getColor(context, orderStatus.getColor());
            }
        }
        return ContextCompat.getColor(context, R.color.txt_color);
    }
}
