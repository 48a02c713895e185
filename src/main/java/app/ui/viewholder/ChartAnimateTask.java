package app.ui.viewholder;

import com.github.mikephil.charting.animation.Easing;

/**
 * Draws the user activity lines in over one second.
 */
public final class ChartAnimateTask implements Runnable {
    public final UserActivityChartHolder holder;

    public ChartAnimateTask(UserActivityChartHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.lineChart.animateY(1000, Easing.Linear);
    }
}
