package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Row of the analytics list that draws its report as a chart.
 */
public abstract class BaseChartViewHolder extends TypedViewHolder {

    public BaseChartViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
