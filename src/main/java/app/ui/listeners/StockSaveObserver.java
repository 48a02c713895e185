/*
 * LiveData observer that runs after a stock save: it sets an OK result on the StockFormActivity,
 * shows a short Toast and finishes the activity. The response value itself is not read.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.model.response.BaseResponse;

import com.bit.tharapa.ui.activity.StockFormActivity;

public final class StockSaveObserver implements androidx.lifecycle.Observer {

    public final StockFormActivity activity;

    public final int categoryId;

    public final int subCategoryId;

    public StockSaveObserver(StockFormActivity activity, int categoryId, int subCategoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
    }

    @Override
    public final void onChanged(Object obj) {
        StockFormActivity activity = this.activity;
        int categoryId = this.categoryId;
        int subCategoryId = this.subCategoryId;
        BaseResponse baseResponse = (BaseResponse) obj;
        String message;
        // A null stockToEdit means a new stock was created, so the caller gets the category and
        // sub-category ids; otherwise it gets the edited stock back under extra.stock_to_edit.
        if (activity.stockToEdit == null) {
            activity.setResult(-1, new Intent().putExtra("category_id", categoryId).putExtra("sub_category_id", subCategoryId));
            message = "Created Stock Successfully";
        } else {
            activity.setResult(-1, new Intent().putExtra("extra.stock_to_edit", activity.stockToEdit));
            message = "Updated Stock Successfully";
        }
        // 0 is Toast.LENGTH_SHORT; the result is set before finish so that it reaches the caller.
        Toast.makeText(activity, message, 0).show();
        activity.finish();
    }
}
