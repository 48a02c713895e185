package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.StockFormActivity;

import app.request.CategoryRequest;
import app.databinding.StockFormBinding;
import me.myatminsoe.mdetect.MDetect;

public final class StockFormCategoryListener implements View.OnClickListener {
    public final StockFormActivity activity;

    @Override
    public final void onClick(View it) {
        StockFormActivity it2 = activity;
        // The category text passes through MDetect.getUnicodeText and is sent with the page id as a string.
        // StockFormCategoryAddListener receives the result.
        it2.viewModelHolder.registerCategory(
                new CategoryRequest(MDetect.getUnicodeText(((StockFormBinding) it2.binding).edCategory.getText().toString()),
                                    String.valueOf(it2.fbPageId)),
                new StockFormErrorHandler(it2)).observe(it2, new StockFormCategoryAddListener(it2));
    }

    public StockFormCategoryListener(StockFormActivity activity) {
        this.activity = activity;
    }
}
