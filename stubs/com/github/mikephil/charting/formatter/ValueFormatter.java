// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (the library
// is not served by any registry here). The app subclasses it for value labels and axis labels.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
