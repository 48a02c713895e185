// Stand-in for woxingxiao's com.xw.repo.widget.BounceScrollView (not served by any registry here).
// The app uses it only as the scrolling root of its form layouts, so this is a plain
// NestedScrollView without the bounce on over-scroll.
package com.xw.repo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class BounceScrollView extends NestedScrollView {

    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BounceScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
