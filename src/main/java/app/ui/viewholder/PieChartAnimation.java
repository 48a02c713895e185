/*
 * Each run replays the holder's pie chart entry animation along the Y axis, easing linearly.
 */
package app.ui.viewholder;

import com.github.mikephil.charting.animation.Easing;

/**
 * Grows the gender pie in over one second.
 */
public final class PieChartAnimation implements Runnable {
    public final GenderChartViewHolder holder;

    public PieChartAnimation(GenderChartViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // 1000 is in milliseconds; Linear keeps the growth even from start to end.
        holder.pieChart.animateY(1000, Easing.Linear);
    }
}
