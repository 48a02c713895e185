/*
 * Binds a RetentionReport into a chart row: its dates fill up to ten side labels and its report
 * entries go to a ten-column grid. The grid and adapter are set up once per holder; each bind only
 * replaces labels and items.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import java.util.List;

import app.model.RetentionReport;
import app.model.response.RetentionResponse;
import app.ui.adapter.RetentionReportAdapter;

/**
 * Retention chart: one grid row per date, ten cells a row for day 0 to day 9, with the dates
 * down the side.
 */
public final class DateChartViewHolder extends BaseChartViewHolder {
    public static final int DAY_COUNT = 10;

    public final RecyclerView grid;
    public final TextView[] dateViews;
    public final RetentionReportAdapter adapter = new RetentionReportAdapter();

    public DateChartViewHolder(View view) {
        super(view);
        grid = view.findViewById(R.id.rv_grid);
        // Label i shows response i, so the order tvDate1 to tvDate10 matches the list order.
        dateViews = new TextView[]{
                view.findViewById(R.id.tvDate1), view.findViewById(R.id.tvDate2),
                view.findViewById(R.id.tvDate3), view.findViewById(R.id.tvDate4),
                view.findViewById(R.id.tvDate5), view.findViewById(R.id.tvDate6),
                view.findViewById(R.id.tvDate7), view.findViewById(R.id.tvDate8),
                view.findViewById(R.id.tvDate9), view.findViewById(R.id.tvDate10)};
        grid.setLayoutManager(new GridLayoutManager(view.getContext(), DAY_COUNT));
        grid.setAdapter(adapter);
    }

    @Override
    public void bind(Object o) {
        RetentionReport report = (RetentionReport) o;
        List<RetentionResponse> responses = report.getResponses();
        // Labels past the report's last date are hidden, e.g. 7 dates leave the last 3 empty.
        for (int i = 0; i < dateViews.length; i++) {
            // Responses past the tenth get no label, since the loop is bounded by the ten views.
            if (i < responses.size()) {
                dateViews[i].setText(responses.get(i).getFormattedDate());
                // Set again on each bind because a recycled holder may keep a label hidden by an
                // earlier, shorter report.
                dateViews[i].setVisibility(View.VISIBLE);
            } else {
                dateViews[i].setVisibility(View.GONE);
            }
        }
        // Cells come from getReports, a list apart from the dates in getResponses.
        adapter.setItems(report.getReports());
    }
}
