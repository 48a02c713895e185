package com.bit.tharapa.ui.customview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import g.y.b.d;

/**
 * Progress bar whose indeterminate drawable is built once here. The setters modify that drawable
 * and invalidate it so it redraws.
 */
public class TharapaProgressBar extends ProgressBar {

    public d progressDrawable;

    public TharapaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressDrawable = new d(context);
        setIndeterminateDrawable(progressDrawable);
    }

    public void setCenterRadius(float radius) {
        progressDrawable.m.q = radius;
        progressDrawable.invalidateSelf();
    }

    public void setColorSchemeColors(int... colors) {
        progressDrawable.b(colors);
    }

    /**
     * The width goes both to the ring field and to its paint, and every call also sets a round
     * stroke cap.
     */
    public void setStrokeWidth(float width) {
        d.a ring = progressDrawable.m;
        ring.h = width;
        ring.b.setStrokeWidth(width);
        progressDrawable.invalidateSelf();
        progressDrawable.m.b.setStrokeCap(Paint.Cap.ROUND);
        progressDrawable.invalidateSelf();
    }
}
