/*
 * Predicate that matches a category whose name equals the autocomplete field's current text. The
 * text is encoded and trimmed first, and the comparison ignores case.
 */
package app.ui.listeners;

import android.widget.AutoCompleteTextView;

import com.bit.tharapa.ui.activity.StockFormActivity;

import app.model.Category;
import app.util.ViewUtils;
import io.reactivex.functions.Predicate;

public final class StockFormNameFilter implements Predicate {
    public final AutoCompleteTextView view;

    public StockFormNameFilter(AutoCompleteTextView autoCompleteTextView) {
        this.view = autoCompleteTextView;
    }

    @Override
    public final boolean test(Object obj) {
        AutoCompleteTextView autoCompleteTextView = this.view;
        Category category = (Category) obj;
        // The field is read at test time, so every check uses the latest input. A category with a
        // null name throws here.
        return category.getName().equalsIgnoreCase(ViewUtils.encodeText(autoCompleteTextView.getText()).trim());
    }
}
