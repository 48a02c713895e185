/*
 * Swipe-to-refresh layout that sets its spinner colors, in sequence, to two gradient colors from
 * the app's resources when it is built.
 */
package com.bit.tharapa.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.R;

import androidx.core.content.ContextCompat;

public class TharapaSwipeRefresh extends SwipeRefreshLayout {

    public TharapaSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ContextCompat resolves each color resource for the current context and theme.
        setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorGradientLight), ContextCompat.getColor(getContext(), R.color.colorGradientDark));
    }
}
