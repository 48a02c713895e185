/*
 * Registers a new sub category from the stock form's text field. The typed text is converted with
 * MDetect.getUnicodeText and paired with the page id in a SubCategoryRequest. The resulting
 * LiveData is observed by SubCategoryAddConsumer, and failures go to StockFormErrorHandler.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.StockFormActivity;

import app.databinding.StockFormBinding;
import app.request.SubCategoryRequest;

import me.myatminsoe.mdetect.MDetect;

import java.util.Objects;

public final class StockSubCategoryClickListener implements View.OnClickListener {

    public final StockFormActivity activity;

    public StockSubCategoryClickListener(StockFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StockFormActivity activity = this.activity;
        Objects.requireNonNull(activity);
        String subCategory = MDetect.getUnicodeText(((StockFormBinding) activity.binding).edSubCategory.getText().toString());
        SubCategoryRequest request = new SubCategoryRequest(String.valueOf(activity.fbPageId), subCategory);
        // Each click attaches a new observer. It is bound to the activity's lifecycle, so LiveData
        // drops it when the activity is destroyed.
        activity.viewModelHolder.registerSubCategory(request, new StockFormErrorHandler(activity)).observe(activity, new SubCategoryAddConsumer(activity));
    }
}
