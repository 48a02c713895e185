/*
 * Chart card holder that draws gender counts as a three-slice pie with percentage values, or an
 * empty chart with a no-data message when the stats are empty.
 */
package app.ui.viewholder;

import android.view.View;

import com.bit.tharapa.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

import app.model.GenderInfo;

public final class GenderChartViewHolder extends BaseChartViewHolder {
    /**
     * Resource ids in slice order male, female, unknown; setColors resolves them against the
     * view's context.
     */
    public static final int[] CHART_COLORS = {R.color.colorChartMale, R.color.colorChartFemale, R.color.colorChartUnknown};
    public final PieChart pieChart;

    public GenderChartViewHolder(View view) {
        super(view);
        pieChart = (PieChart) view.findViewById(R.id.pie_chart);
    }

    @Override
    public void bind(Object o) {
        GenderInfo stats = (GenderInfo) o;
        // Empty stats clear any earlier data and set the no-data text.
        if (stats.isEmpty()) {
            pieChart.setNoDataText("No gender info");
            pieChart.clear();
        } else {
            ArrayList<PieEntry> entries = new ArrayList<>();
            // Each slice's value is the raw count and its label appends that count, e.g. label "M"
            // with 12 gives "M (12)".
            entries.add(new PieEntry(stats.getMale(),
                    String.format("%s (%d)", stats.getMaleLabel(), Integer.valueOf(stats.getMale()))));
            entries.add(new PieEntry(stats.getFemale(),
                    String.format("%s (%d)", stats.getFemaleLabel(), Integer.valueOf(stats.getFemale()))));
            entries.add(new PieEntry(stats.getOther(),
                    String.format("%s (%d)", stats.getUnknownLabel(), Integer.valueOf(stats.getOther()))));
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setColors(CHART_COLORS, itemView.getContext());
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            pieChart.getDescription().setEnabled(false);
            // Slices show shares instead of counts, e.g. counts 12, 6 and 2 display as 60%, 30%
            // and 10%.
            pieChart.setUsePercentValues(true);
            pieChart.setDrawSlicesUnderHole(true);
            // Posted to the chart's message queue, so the animation starts after bind has
            // returned.
            pieChart.post(new PieChartAnimation(this));
        }
    }
}
