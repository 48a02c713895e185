// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData (the library is not
// served by any registry here). The line series of a LineChart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
