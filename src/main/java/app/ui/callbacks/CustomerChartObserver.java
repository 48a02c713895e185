package app.ui.callbacks;

import android.animation.ObjectAnimator;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.CustomerFragment;

import app.model.response.DailyUserActivity;
import app.ui.viewholder.ListDateAxisFormatter;
import app.ui.viewholder.RoundAxisFormatter;
import app.ui.viewholder.UserActivityChartHolder;

import h.i.c.a.a.b;

import java.util.ArrayList;
import java.util.List;

public final class CustomerChartObserver implements androidx.lifecycle.Observer {
    public final CustomerFragment fragment;

    @Override
    public final void onChanged(Object object) {
        List list = (List) object;
        // A null list leaves the chart as it was.
        if (list != null) {
            UserActivityChartHolder holder = this.fragment.dailyActivityViewHolder;
            ArrayList<h.i.c.a.d.f_2> entries = new ArrayList<>();
            // The x value is the list index (0, 1, 2…), not a date. That is why
            // ListDateAxisFormatter receives this same list for the axis.
            for (int i = 0; i < list.size(); i++) {
                entries.add(new h.i.c.a.d.f_2(i, ((DailyUserActivity) list.get(i)).getDaily()));
            }
            h.i.c.a.d.h_2 dataSet = new h.i.c.a.d.h_2(entries, "Daily User");
            // Both dataset colours come from colorChartFemale, resolved through the holder view's
            // context.
            dataSet.y0(androidx.core.content.ContextCompat.getColor(holder.view.getContext(), R.color.colorChartFemale));
            dataSet.D0(androidx.core.content.ContextCompat.getColor(holder.view.getContext(), R.color.colorChartFemale));
            h.i.c.a.d.d<h.i.c.a.g.b.e_2> chartData = new h.i.c.a.d.g_2(dataSet);
            holder.chart.getXAxis().f = new ListDateAxisFormatter(holder, list);
            chartData.i(new RoundAxisFormatter(holder));
            // The chart data gets its value formatter before it is handed to the chart.
            holder.chart.setData(chartData);
            h.i.c.a.a.a chartAnimator = holder.chart.G;
            ObjectAnimator animator = chartAnimator.a(1000, b.a);
            animator.addUpdateListener(chartAnimator.a);
            animator.start();
            holder.chart.invalidate();
        }
    }

    public CustomerChartObserver(CustomerFragment fragment) {
        this.fragment = fragment;
    }
}
