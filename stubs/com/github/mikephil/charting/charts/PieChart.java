// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (the library is not
// served by any registry here). Written from the app's calls. It draws one slice per entry in the
// set's colours around a centre hole, each labelled with its label and its value (a percentage of
// the total when percent values are on).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * Shares 360 degrees among the entries in proportion to their values, scaled by the animation
 * phase and starting at the top. Unlike the library, it ignores setDrawSlicesUnderHole and always
 * covers half the radius with a white hole. Without a formatter it appends a % sign to percent
 * values, which the library leaves to its PercentFormatter.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private boolean mDrawSlicesUnderHole;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        invalidate();
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        mDrawSlicesUnderHole = enabled;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = 0;
        for (PieEntry e : set.getEntries()) {
            total += e.getValue();
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.8f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        ValueFormatter formatter = mData.getValueFormatter();
        mPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        float angle = -90f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry e = set.getEntries().get(i);
            float sweep = total == 0 ? 0 : e.getValue() / total * 360f * mPhaseY;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            if (sweep > 0) {
                double mid = Math.toRadians(angle + sweep / 2);
                float tx = cx + (float) Math.cos(mid) * radius * 0.75f;
                float ty = cy + (float) Math.sin(mid) * radius * 0.75f;
                float value = mUsePercentValues ? e.getValue() / total * 100f : e.getValue();
                String text = formatter != null ? formatter.getFormattedValue(value)
                        : String.format(Locale.getDefault(), mUsePercentValues ? "%.1f %%" : "%.1f", value);
                canvas.drawText(text, tx, ty, mTextPaint);
                if (e.getLabel() != null) {
                    canvas.drawText(e.getLabel(), tx, ty + mTextPaint.getTextSize(), mTextPaint);
                }
            }
            angle += sweep;
        }
        // the centre hole, half the radius
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.5f, mPaint);
    }
}
