package com.bit.tharapa.utils.mmtext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import me.myatminsoe.mdetect.MDetect;

/**
 * A text view for Myanmar text: plain text set on it, from code or from the layout, is shown through
 * MDetect.getText, so it reads right whatever the device's Myanmar font. Styled text is shown as
 * it is.
 */
public class UniTextView extends AppCompatTextView {

    public UniTextView(Context context) {
        super(context);
    }

    public UniTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UniTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text instanceof String ? MDetect.getText((String) text) : text, type);
    }
}
