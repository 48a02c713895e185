/*
 * Turns an x-axis value into the date label of the activity at that index, giving an empty label
 * outside 0 to size-1.
 */
package app.ui.viewholder;

import app.model.UserActivityList;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class DateAxisFormatter extends ValueFormatter {

    public final UserActivityList userActivities;

    public DateAxisFormatter(UserActivityChartHolder userActivityChartHolder, UserActivityList userActivities) {
        this.userActivities = userActivities;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if (value < 0 || value >= userActivities.getUserActivities().size())
            return "";
        // The float is truncated, so 2.7 labels index 2. The list size is passed on to
        // getFormattedDate.
        return userActivities.getUserActivities().get((int) value).getFormattedDate(userActivities.getUserActivities().size());
    }
}
