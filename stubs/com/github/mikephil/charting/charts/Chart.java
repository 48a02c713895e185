// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (the library is not
// served by any registry here). Written from the app's calls: data, no-data text, description and
// a y animation. Subclasses draw their data simply onto the Canvas; there is no touch handling.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.ChartData;

/**
 * Keeps the data, the no-data text and the animation phase that each subclass's drawData reads.
 * Unlike the library's Chart, it never draws the description text and has no touch, legend or
 * marker handling. It also shows the no-data text when the data holds no data sets, where the
 * library shows it only for null data.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected String mNoDataText = "No chart data available.";
    protected final Description mDescription = new Description();
    /** 0..1 while animateY runs; values are drawn scaled by it. */
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSets().isEmpty()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);
}
