package app.model;

public class Category extends AutoCompleteItem {

    /**
     * The text shown for this item depends on name alone.
     */
    @Override
    public String toString() {
        return n.a.a.a.d_3.b(name);
    }
}
