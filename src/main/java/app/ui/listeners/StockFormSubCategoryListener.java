/*
 * Observer that appends the loaded sub-categories to the activity's list and sets them as the
 * dropdown's choices. When an existing stock is being edited, it picks the first sub-category
 * accepted by StockFormSubcategoryFilter and writes its name into the field.
 */
package app.ui.listeners;

import android.widget.ArrayAdapter;

import com.bit.tharapa.ui.activity.StockFormActivity;

import app.databinding.StockFormBinding;
import app.model.SubCategory;

import androidx.lifecycle.Observer;

import io.reactivex.Observable;
import timber.log.Timber;

import java.util.List;
import java.util.NoSuchElementException;

public final class StockFormSubCategoryListener implements Observer {
    public final StockFormActivity activity;

    public StockFormSubCategoryListener(StockFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object x) {
        StockFormActivity activity = this.activity;
        List it = (List) x;
        // addAll appends rather than replaces, so a second emission adds the items to the list
        // again.
        activity.subCategories.addAll(it);
        ((StockFormBinding) activity.binding).edSubCategory.setAdapter(new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_dropdown_item, activity.subCategories));
        if (activity.stockToEdit != null) {
            try {
                // fromIterable emits on the calling thread, so blockingFirst returns at once with
                // the first match, or throws NoSuchElementException when nothing matches.
                String subCategory = (String) Observable.fromIterable(activity.subCategories).filter(new StockFormSubcategoryFilter(activity))
                        .map(SubCategory::getName).blockingFirst();
                ((StockFormBinding) activity.binding).edSubCategory.setText(app.util.ViewUtils.displayText(subCategory));
            } catch (NoSuchElementException e) {
                // If no sub-category matches, the exception goes to Timber.e and the field stays as it
                // was.
                Timber.e(e);
            }
        }
    }
}
