package app.ui.listeners;

import com.bit.tharapa.ui.activity.StockFormActivity;

import java.util.List;

public final class StockListAppender implements g.r.q_2 {

    public final StockFormActivity activity;

    public StockListAppender(StockFormActivity activity) {
        this.activity = activity;
    }

    /**
     * Adds to the activity's colors instead of replacing them. A non-List argument throws
     * ClassCastException.
     */
    @Override
    public final void k(Object obj) {
        List colors = (List) obj;
        this.activity.colors.addAll(colors);
    }
}
