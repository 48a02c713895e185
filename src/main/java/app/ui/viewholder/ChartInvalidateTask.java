package app.ui.viewholder;

/**
 * Redraws the sentiment pie with the data bind gave it.
 */
public final class ChartInvalidateTask implements Runnable {
    public final SentimentChartHolder holder;

    public ChartInvalidateTask(SentimentChartHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.chart.invalidate();
    }
}
