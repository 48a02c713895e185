/*
 * Fills the stock form's category field when the category list arrives. When an existing stock is
 * being edited, it also shows the name of the first category that CategoryMatchPredicate accepts.
 */
package app.ui.listeners;

import android.widget.ArrayAdapter;

import com.bit.tharapa.ui.activity.StockFormActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.NoSuchElementException;

import app.databinding.StockFormBinding;
import app.model.Category;
import timber.log.Timber;

public final class StockCategoryObserver implements androidx.lifecycle.Observer {
    public final StockFormActivity activity;

    public StockCategoryObserver(StockFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        StockFormActivity self = this.activity;
        // Appends rather than replaces, so a second emission adds its categories to those already
        // held.
        self.categories.addAll((List) t);
        ((StockFormBinding) self.binding).edCategory.setAdapter(new ArrayAdapter<>(self, android.R.layout.simple_spinner_dropdown_item, self.categories));
        if (self.stockToEdit != null) {
            try {
                // blockingFirst throws NoSuchElementException when no category matches; the error
                // is logged and the field text is left unchanged.
                String name = (String) Observable.fromIterable(self.categories).filter(new CategoryMatchPredicate(self)).map(Category::getName).blockingFirst();
                ((StockFormBinding) self.binding).edCategory.setText(app.util.ViewUtils.displayText(name));
            } catch (NoSuchElementException e) {
                Timber.e(e);
            }
        }
    }
}
