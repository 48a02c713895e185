/*
 * Turns a posted list of daily activity records into one line series and draws it on the
 * fragment's activity chart. Each record becomes one point: its x value is its position in the
 * list and its y value is its daily count. The same list is handed to the x-axis formatter, so the
 * labels can follow those positions. A null list leaves the chart as it was.
 */
package app.ui.callbacks;

import android.animation.ObjectAnimator;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.CustomerFragment;

import app.model.response.DailyUserActivity;
import app.ui.viewholder.ListDateAxisFormatter;
import app.ui.viewholder.RoundAxisFormatter;
import app.ui.viewholder.UserActivityChartHolder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public final class CustomerChartObserver implements androidx.lifecycle.Observer {
    public final CustomerFragment fragment;

    @Override
    public final void onChanged(Object object) {
        List list = (List) object;
        if (list != null) {
            UserActivityChartHolder holder = this.fragment.dailyActivityHolder;
            ArrayList<Entry> entries = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // For a list of three records the points are (0, a), (1, b), (2, c), where a, b
                // and c are the records' daily counts.
                entries.add(new Entry(i, ((DailyUserActivity) list.get(i)).getDaily()));
            }
            LineDataSet dataSet = new LineDataSet(entries, "Daily User");
            dataSet.setColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.colorChartFemale));
            dataSet.setCircleColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.colorChartFemale));
            LineData chartData = new LineData(dataSet);
            holder.lineChart.getXAxis().setValueFormatter(new ListDateAxisFormatter(holder, list));
            chartData.setValueFormatter(new RoundAxisFormatter(holder));
            holder.lineChart.setData(chartData);
            holder.lineChart.animateY(1000, Easing.Linear);
            holder.lineChart.invalidate();
        }
    }

    public CustomerChartObserver(CustomerFragment fragment) {
        this.fragment = fragment;
    }
}
