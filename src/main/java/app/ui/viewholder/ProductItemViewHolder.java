/*
 * Row for one product detail in a stock form, showing its name, price, colour and size. A tap on
 * the row goes to StockEditClickListener. A tap on the delete icon goes to ItemDeleteListener,
 * which reads removeCallback, the bound detail and the position from this holder.
 */
package app.ui.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.tharapa.R;

import java.util.Locale;

import app.media.util.TextUtils2;
import app.request.ProductDetail;
import app.ui.adapter.ProductSubItemAdapter;

public class ProductItemViewHolder extends BaseViewHolder {

    public final TextView nameView;
    public final TextView priceView;
    public final TextView colorView;
    public final TextView sizeView;
    /**
     * ItemDeleteListener casts this to StockFormActivity, so it must be that activity.
     */
    public final ProductSubItemAdapter.Listener removeCallback;

    public ProductItemViewHolder(@NonNull View itemView, @NonNull ProductSubItemAdapter.Listener removeCallback) {
        super(itemView);
        new Handler(Looper.getMainLooper());
        this.removeCallback = removeCallback;
        nameView = itemView.findViewById(R.id.tv_Item_name);
        priceView = itemView.findViewById(R.id.tv_Item_price);
        colorView = itemView.findViewById(R.id.tv_Item_color);
        sizeView = itemView.findViewById(R.id.tv_Item_size);
        ImageView deleteView = itemView.findViewById(R.id.iv_delete);

        itemView.setOnClickListener(new StockEditClickListener(this));

        deleteView.setOnClickListener(new ItemDeleteListener(this));
    }

    @Override
    public void bind(Object item) {
        ProductDetail detail = (ProductDetail) item;

        nameView.setText(detail.getDetailName());
        // Formats the price to two decimals using the default locale's separator before
        // TextUtils2.dropZeroFraction is applied. For example, 1500 becomes "1500.00", or
        // "1500,00" in a comma locale.
        String productPrice = String.format(Locale.getDefault(), "%.2f", detail.getPrice());
        productPrice = TextUtils2.dropZeroFraction(productPrice);
        priceView.setText(productPrice);
        // A null colour or size clears that text.
        if (detail.colorDetail != null) {
            colorView.setText(detail.colorDetail.getName());
        } else {
            // Without the empty text, a reused row would keep the previous detail's colour; the
            // size branch below works the same way.
            colorView.setText("");
        }
        if (detail.sizeDetail != null) {
            sizeView.setText(detail.sizeDetail.getName());
        } else {
            sizeView.setText("");
        }
    }
}
