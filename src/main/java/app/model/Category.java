/*
 * Lets a category show as text through `toString`, which passes its name through
 * `MDetect.getText`.
 */
package app.model;

public class Category extends AutoCompleteItem {

    @Override
    public String toString() {
        return me.myatminsoe.mdetect.MDetect.getText(name);
    }
}
