// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (the library is not
// served by any registry here). Written from the app's calls. It draws each line series with its
// points and value labels, and the x axis labels from the axis formatter; the touch, drag, zoom
// and grid settings are kept but not acted on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Maps every point of every series into the view, inside a 16 dp margin, and draws a path, a
 * circle and a value label for each point. Unlike the library, it draws no grid, legend or y axis
 * labels. It ignores the right axis and the touch, drag, zoom and grid-background settings. It
 * puts the x labels under the plot, where the library's x axis sits on top by default.
 */
public class LineChart extends Chart<LineData> {

    private final AxisBase mXAxis = new AxisBase();
    private final AxisBase mAxisLeft = new AxisBase();
    private final AxisBase mAxisRight = new AxisBase();
    private boolean mDrawGridBackground;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AxisBase getXAxis() {
        return mXAxis;
    }

    public AxisBase getAxisLeft() {
        return mAxisLeft;
    }

    public AxisBase getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        if (mXAxis.isAxisMinCustom()) xMin = mXAxis.getAxisMinimum();
        if (mXAxis.isAxisMaxCustom()) xMax = mXAxis.getAxisMaximum();
        if (mAxisLeft.isAxisMinCustom()) yMin = mAxisLeft.getAxisMinimum();
        if (mAxisLeft.isAxisMaxCustom()) yMax = mAxisLeft.getAxisMaximum();
        float xRange = xMax - xMin == 0 ? 1 : xMax - xMin;
        float yRange = yMax - yMin == 0 ? 1 : yMax - yMin;

        float density = getResources().getDisplayMetrics().density;
        float pad = 16 * density;
        float left = pad, top = pad, right = getWidth() - pad, bottom = getHeight() - 2 * pad;
        float width = right - left, height = bottom - top;

        // x axis labels under the plot, at most the label count of them
        if (mXAxis.isEnabled()) {
            ValueFormatter axisFormatter = mXAxis.getValueFormatter();
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // The step here is never below 1, unlike the library's own label spacing. For x from 0
            // to 30 with 6 labels, the step is ceil(30 / 5) = 6, giving labels at 0, 6, 12 … 30.
            float step = Math.max(Math.max(mXAxis.getGranularity(), 1f),
                    (float) Math.ceil(xRange / Math.max(1, mXAxis.getLabelCount() - 1)));
            for (float x = xMin; x <= xMax; x += step) {
                String label = axisFormatter == null ? String.valueOf(x) : axisFormatter.getAxisLabel(x, mXAxis);
                canvas.drawText(label, left + (x - xMin) / xRange * width, bottom + pad * 1.5f, mTextPaint);
            }
        }

        ValueFormatter valueFormatter = mData.getValueFormatter();
        float radius = 3 * density;
        for (LineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - xMin) / xRange * width;
                float py = bottom - (e.getY() - yMin) * mPhaseY / yRange * height;
                if (first) path.moveTo(px, py); else path.lineTo(px, py);
                first = false;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(density);
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getCircleColor());
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - xMin) / xRange * width;
                float py = bottom - (e.getY() - yMin) * mPhaseY / yRange * height;
                canvas.drawCircle(px, py, radius, mPaint);
                String value = valueFormatter == null ? String.valueOf(e.getY()) : valueFormatter.getFormattedValue(e.getY());
                canvas.drawText(value, px, py - 2 * radius, mTextPaint);
            }
        }
    }
}
