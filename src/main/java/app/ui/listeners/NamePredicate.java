/*
 * Matches a Category whose name equals the stored name, ignoring case; a null stored name matches
 * nothing.
 */
package app.ui.listeners;

import app.model.Category;

import io.reactivex.functions.Predicate;

public final class NamePredicate implements Predicate<Category> {
    public final String name;

    public NamePredicate(String name) {
        this.name = name;
    }

    @Override
    public final boolean test(Category autoCompleteItem) {
        return autoCompleteItem.getName().equalsIgnoreCase(name);
    }
}
