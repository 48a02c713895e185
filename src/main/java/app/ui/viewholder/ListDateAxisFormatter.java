/*
 * Labels an x value with the formatted date of the DailyUserActivity at that index. Outside 0 to
 * size-1 it returns the raw float as text, e.g. -1.0 gives "-1.0".
 */
package app.ui.viewholder;

import app.model.response.DailyUserActivity;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class ListDateAxisFormatter extends ValueFormatter {

    public final List list;

    public ListDateAxisFormatter(UserActivityChartHolder userActivityChartHolder, List list) {
        this.list = list;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if (value < 0 || value >= list.size())
            return String.valueOf(value);
        return ((DailyUserActivity) list.get((int) value)).getFormattedDate();
    }
}
