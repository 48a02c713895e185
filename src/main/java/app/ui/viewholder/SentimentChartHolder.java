/*
 * Draws a pie chart of neutral, positive and negative counts from a SentimentInfo. Each bind
 * builds three entries in a fixed order, labels each with its count and colors them from
 * chartColors by position. It hands the data to the chart and then posts ChartInvalidateTask, so
 * the redraw runs from the view's message queue after bind returns.
 */
package app.ui.viewholder;

import android.view.View;

import com.bit.tharapa.R;
import app.model.SentimentInfo;
import app.model.response.Sentiment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

public final class SentimentChartHolder extends TypedViewHolder {

    public final PieChart chart;

    /**
     * The order matches the entries: neutral, positive and negative take the first, second and
     * third color resource. setColors with a context resolves these resource ids.
     */
    public static final int[] chartColors = {
            R.color.colorChartMale,
            R.color.colorChartFemale,
            R.color.colorStatusCancel
    };

    public SentimentChartHolder(View itemView) {
        super(itemView);
        chart = itemView.findViewById(R.id.pie_chart);
    }

    @Override
    public void bind(Object data) {
        SentimentInfo report = (SentimentInfo) data;

        // Nothing is built from a null sentiment; old data is cleared and the empty-chart text is set.
        if (report.getSentiment() == null) {
            chart.setNoDataText("No Sentiment info");
            chart.clear();
            return;
        }

        Sentiment sentiment = report.getSentiment();

        ArrayList<PieEntry> entries = new ArrayList<>();

        // Each label carries its count, e.g. a neutral count of 4 gives "Neutral (4)". The %d
        // format requires an integer count.
        entries.add(new PieEntry(sentiment.getNeutral(),
                String.format("%s (%d)", "Neutral", sentiment.getNeutral())));
        entries.add(new PieEntry(sentiment.getPositive(),
                String.format("%s (%d)", "Positive", sentiment.getPositive())));
        entries.add(new PieEntry(sentiment.getNegative(),
                String.format("%s (%d)", "Negative", sentiment.getNegative())));

        PieDataSet set = new PieDataSet(entries, "");
        set.setColors(chartColors, itemView.getContext());

        PieData pieData = new PieData(set);
        chart.setData(pieData);
        chart.getDescription().setEnabled(false);
        chart.setUsePercentValues(true);
        chart.setDrawSlicesUnderHole(true);

        chart.post(new ChartInvalidateTask(this));
    }
}
