package app.model;

import android.content.Context;

import com.bit.tharapa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A delivery status offered in the order filter: the value sent to the server, the text shown
 * and its colour resource. "All" sends an empty status.
 */
public class DeliveryStatus {
    private final String status;
    private final String text;
    private final int color;

    public DeliveryStatus(String status, String text, int color) {
        this.status = status;
        this.text = text;
        this.color = color;
    }

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    /**
     * A colour resource id.
     */
    public int getColor() {
        return color;
    }

    public static List<DeliveryStatus> getStatusList(Context context) {
        List<DeliveryStatus> list = new ArrayList<>();
        list.add(new DeliveryStatus("", context.getString(R.string.order_status_all), R.color.txt_color));
        list.add(new DeliveryStatus("To Delivery", "To Delivery", R.color.colorAccent));
        list.add(new DeliveryStatus("Delivered", "Delivered", R.color.colorMaterialGreen600));
        return list;
    }
}
