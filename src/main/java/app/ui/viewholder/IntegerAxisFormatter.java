/*
 * Labels chart values as whole numbers by rounding half up, e.g. 2.5 gives "3" and 7.4 gives "7".
 */
package app.ui.viewholder;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class IntegerAxisFormatter extends ValueFormatter {
    public IntegerAxisFormatter(UserActivityChartHolder holder) {
    }

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
