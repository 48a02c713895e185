// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet (the library is not
// served by any registry here). The slices of a pie and their colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }
}
