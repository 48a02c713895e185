/*
 * Shows a mixed list of analytics reports, choosing one row layout and holder type per report
 * class. getItemViewType returns a layout resource id as the view type, and onCreateViewHolder
 * inflates that same id, so the two methods must stay in step: each layout id returned by one
 * needs a matching branch in the other.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import app.model.ReportBase;
import app.model.GenderInfo;
import app.model.RetentionReport;
import app.model.SentimentInfo;
import app.model.UserActivityList;
import app.ui.viewholder.CountViewHolder;
import app.ui.viewholder.DateChartViewHolder;
import app.ui.viewholder.GenderChartViewHolder;
import app.ui.viewholder.SentimentChartHolder;
import app.ui.viewholder.UserActivityChartHolder;

public final class AnalyticsAdapter extends BaseListAdapter {
  @Override
  public int getItemViewType(int position) {
    ReportBase reportBase = (ReportBase) this.items.get(position);
    if (reportBase instanceof UserActivityList) {
      return R.layout.item_user_activity_line_chart;
    }
    if (reportBase instanceof GenderInfo) {
      return R.layout.item_gender_info_pie_chart;
    }
    return reportBase instanceof RetentionReport ? R.layout.item_retention_chart : reportBase instanceof SentimentInfo ? R.layout.item_sentiment_info_pie_chart : R.layout.item_analytic;
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    if (viewType == R.layout.item_gender_info_pie_chart) {
      return new GenderChartViewHolder(inflateView(viewType, viewGroup));
    }
    if (viewType == R.layout.item_user_activity_line_chart) {
      return new UserActivityChartHolder(inflateView(viewType, viewGroup));
    }
    if (viewType == R.layout.item_retention_chart) {
      return new DateChartViewHolder(inflateView(viewType, viewGroup));
    }
    // Any unmatched view type, including item_analytic, gets a CountViewHolder.
    return viewType == R.layout.item_sentiment_info_pie_chart ? new SentimentChartHolder(inflateView(viewType, viewGroup)) : new CountViewHolder(inflateView(viewType, viewGroup));
  }
}
