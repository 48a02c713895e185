// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData (the library is not
// served by any registry here). The one slice set of a PieChart.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
