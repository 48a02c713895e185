/*
 * Uses the same rounding as IntegerAxisFormatter: the value becomes its nearest whole number as
 * text, e.g. 4.6 gives "5".
 */
package app.ui.viewholder;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class RoundAxisFormatter extends ValueFormatter {
    public RoundAxisFormatter(UserActivityChartHolder holder) {
    }

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
