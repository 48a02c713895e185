/*
 * Sets the grid span count from the measured width so columns of a fixed width fill the row. The
 * width comes from the standard columnWidth XML attribute, and onMeasure recomputes the span count
 * on every measure pass through a grid layout manager created in the constructor.
 */
package com.bit.tharapa.chat.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitRecyclerView extends RecyclerView {

    /**
     * Column width in pixels; -1 means no width was given in XML, and the grid then keeps its
     * single column.
     */
    public int columnWidth = -1;
    public GridLayoutManager layoutManager;

    public AutoFitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            int[] attrsArray = {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Reads the one requested attribute at index 0 and falls back to -1 when it is absent.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }

        // Starts with one span; onMeasure replaces the span count once a width is known.
        layoutManager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(layoutManager);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Fit as many columns of columnWidth as the measured width allows
        if (columnWidth > 0) {
            // A measured width of 1080 with a column width of 300 gives 3 spans, and a width of
            // 200 gives 0, which is raised to 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            layoutManager.setSpanCount(spanCount);
        }
    }
}
