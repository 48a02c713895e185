/*
 * Progress bar whose indeterminate animation is a circular progress drawable created in the
 * constructor, and whose setters reshape and recolor that shared drawable.
 */
package com.bit.tharapa.ui.customview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public class TharapaProgressBar extends ProgressBar {

    public CircularProgressDrawable progressDrawable;

    public TharapaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressDrawable = new CircularProgressDrawable(context);
        // The drawable is created and installed here, so each setter below can use it without a
        // null check.
        setIndeterminateDrawable(progressDrawable);
    }

    public void setCenterRadius(float radius) {
        progressDrawable.setCenterRadius(radius);
    }

    public void setColorSchemeColors(int... colors) {
        progressDrawable.setColorSchemeColors(colors);
    }

    public void setStrokeWidth(float width) {
        progressDrawable.setStrokeWidth(width);
        // Every width change also sets the stroke cap to round.
        progressDrawable.setStrokeCap(Paint.Cap.ROUND);
    }
}
