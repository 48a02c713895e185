/*
 * LiveData observer that appends each emitted list to the colors list of a StockFormActivity;
 * earlier entries are kept, so repeated emissions can add the same items again.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.StockFormActivity;

import java.util.List;

public final class StockListAppender implements androidx.lifecycle.Observer {

    public final StockFormActivity activity;

    public StockListAppender(StockFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List colors = (List) obj;
        this.activity.colors.addAll(colors);
    }
}
