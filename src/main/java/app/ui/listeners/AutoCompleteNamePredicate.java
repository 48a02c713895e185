/*
 * Matches a PageColor whose name equals, ignoring case, the auto-complete view's current text
 * after ViewUtils.encodeText and trimming; the text is read again on every test call.
 */
package app.ui.listeners;

import android.widget.AutoCompleteTextView;

import app.model.PageColor;

import app.util.ViewUtils;
import io.reactivex.functions.Predicate;

public final class AutoCompleteNamePredicate implements Predicate<PageColor> {
    public final AutoCompleteTextView autoCompleteView;

    public AutoCompleteNamePredicate(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    @Override
    public final boolean test(PageColor autoCompleteItem) {
        return autoCompleteItem.getName().equalsIgnoreCase(ViewUtils.encodeText(autoCompleteView.getText()).trim());
    }
}
