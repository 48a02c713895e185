// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData (the library is not
// served by any registry here). The data sets of one chart and the formatter of their value labels.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<?>> {

    protected final List<T> mDataSets;
    protected ValueFormatter mValueFormatter;

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
