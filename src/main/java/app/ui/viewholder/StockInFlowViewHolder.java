/*
 * Fills a stock row from a Pair holding a StockImage in first and a StockSpec in second. It shows
 * the image from its URL, the title, the price, the category and the sub-category.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.bit.tharapa.R;
import app.model.StockImage;
import app.model.response.StockSpec;
import com.bumptech.glide.request.RequestOptions;

public class StockInFlowViewHolder extends BaseViewHolder {

    public final ImageView pageImage;
    public final TextView pageNameText;
    public final TextView priceText;
    public final TextView categoryText;
    public final TextView subCategoryText;

    public StockInFlowViewHolder(View itemView) {
        super(itemView);
        pageImage = itemView.findViewById(R.id.img_page);
        pageNameText = itemView.findViewById(R.id.txt_page_name);
        priceText = itemView.findViewById(R.id.tv_price);
        categoryText = itemView.findViewById(R.id.txt_category);
        subCategoryText = itemView.findViewById(R.id.txt_sub_category);
    }

    @Override
    public void bind(Object data) {
        Pair pair = (Pair) data;
        // The image is center-cropped first and then rounded with 8 dp corners converted to
        // pixels. Because of this order, the corners are cut on the final cropped bitmap.
        app.GlideApp.with(itemView).load(((StockImage) pair.first).getImageUrl())
                .apply(new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                                app.util.ViewUtils.convertDpToPixel(8)
                        ))
                ).into(pageImage);
        pageNameText.setText(((StockImage) pair.first).getTitle());
        // The max-price string is parsed as a double, truncated to a long and grouped by the
        // default locale, e.g. "1234.9" gives "1,234". A non-numeric string throws
        // NumberFormatException.
        priceText.setText(String.format("%,d", (long) Double.parseDouble(((StockSpec) pair.second).getMaxPrice())));
        subCategoryText.setText(((StockSpec) pair.second).getSubCategoryName());
        categoryText.setText(((StockSpec) pair.second).getCategoryName());

    }
}
