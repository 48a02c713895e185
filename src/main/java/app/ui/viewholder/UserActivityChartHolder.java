/*
 * Plots monthly, weekly and daily user counts from a UserActivityList as three lines on a line
 * chart. The constructor sets up the chart once per holder: touch, drag, scale and pinch zoom are
 * on, the x and left axes start at 0, the left axis steps by 1, and the right axis is off. Each
 * bind rebuilds the three data sets with the list index as x and applies whole-number value
 * labels. It then adjusts the x-axis range by list length, installs a DateAxisFormatter over the
 * same list and posts ChartAnimateTask to run after bind.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;
import app.model.UserActivityList;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class UserActivityChartHolder extends TypedViewHolder {

    public final LineChart lineChart;

    public UserActivityChartHolder(View itemView) {
        super(itemView);
        lineChart = itemView.findViewById(R.id.line_chart);
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(true);

        AxisBase xAxis = lineChart.getXAxis();
        xAxis.setAxisMinimum(0);

        AxisBase left = lineChart.getAxisLeft();
        left.setAxisMinimum(0);
        left.setGranularityEnabled(true);
        // A granularity of 1 keeps the left axis from labeling fractional counts such as 0.5.
        left.setGranularity(1);
        left.setGranularityEnabled(true);
        lineChart.getAxisRight().setEnabled(false);
    }

    @Override
    public void bind(Object data) {
        UserActivityList list = (UserActivityList) data;

        // A null or empty list sets the empty-chart text and clears the chart's data.
        if (list.getUserActivities() == null || list.getUserActivities().size() <= 0) {
            lineChart.setNoDataText("No user activity");
            lineChart.clear();
            return;
        }

        ArrayList<Entry> monthlyUserList = new ArrayList<>();
        ArrayList<Entry> weeklyUserList = new ArrayList<>();
        ArrayList<Entry> dailyUserList = new ArrayList<>();

        for (int i = 0; i < list.getUserActivities().size(); i++) {
            // Using the index as x lets DateAxisFormatter map an x value back to the same list
            // position.
            float x = i;

            float y = list.getUserActivities().get(i).getMonthly();
            monthlyUserList.add(new Entry(x, y));

            float y2 = list.getUserActivities().get(i).getWeekly();
            weeklyUserList.add(new Entry(x, y2));

            float y3 = list.getUserActivities().get(i).getDaily();
            dailyUserList.add(new Entry(x, y3));
        }

        // Each set gets the same color through both setColor and setCircleColor.
        LineDataSet monthlySet = new LineDataSet(monthlyUserList, "Monthly User");
        monthlySet.setColor(ContextCompat.getColor(itemView.getContext(), R.color.colorStatusCancel));
        monthlySet.setCircleColor(ContextCompat.getColor(itemView.getContext(), R.color.colorStatusCancel));

        LineDataSet weeklySet = new LineDataSet(weeklyUserList, "Weekly User");
        weeklySet.setColor(ContextCompat.getColor(itemView.getContext(), R.color.colorChartMale));
        weeklySet.setCircleColor(ContextCompat.getColor(itemView.getContext(), R.color.colorChartMale));

        LineDataSet dailySet = new LineDataSet(dailyUserList, "Daily User");
        dailySet.setColor(ContextCompat.getColor(itemView.getContext(), R.color.colorChartFemale));
        dailySet.setCircleColor(ContextCompat.getColor(itemView.getContext(), R.color.colorChartFemale));

        LineData lineData = new LineData(monthlySet, weeklySet, dailySet);
        // IntegerAxisFormatter rounds each point's value label so it reads as a whole count.
        lineData.setValueFormatter(new IntegerAxisFormatter(this));
        // setData replaces whatever data sets an earlier bind of this recycled holder left on the
        // chart.
        lineChart.setData(lineData);


        // These axis settings apply only with 15 entries or fewer. Longer lists keep the earlier
        // label count and use an automatic maximum.
        if (list.getUserActivities().size() <= 15) {
            AxisBase xAxis = lineChart.getXAxis();
            int count = list.getUserActivities().size();
            if (count > 25) count = 25;
            // A single entry still gets two labels, e.g. size 1 gives 2 and size 8 gives 8.
            xAxis.setLabelCount(count < 2 ? 2 : count);

            AxisBase xAxis2 = lineChart.getXAxis();
            float maximum = list.getUserActivities().size();


            // The maximum is the entry count, e.g. 10 entries → 10 while the last x is 9.
            xAxis2.setAxisMaximum(maximum);

            AxisBase xAxis3 = lineChart.getXAxis();
            xAxis3.setAxisMinimum(0);
        } else {
            // Resetting lets the chart take its maximum from the data's largest x, the last index,
            // instead of a maximum left by an earlier short list.
            lineChart.getXAxis().resetAxisMaximum();
        }

        // A new formatter is made on each bind and holds this list, so the axis labels match the
        // data just set.
        lineChart.getXAxis().setValueFormatter(new DateAxisFormatter(this, list));

        // Posting defers the animation until the view's message queue runs it, which is after bind
        // returns.
        lineChart.post(new ChartAnimateTask(this));
    }
}
