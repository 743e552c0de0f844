/*
 * Forces a LinearLayout to be square, sized from the width but shrunk to the height when the
 * height is bounded and smaller.
 */
package com.tordatec.mediapicker.extension.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The view takes the smaller side as a square (an unbounded height does not count); children
    // are measured against that square
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (size > heightSize && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = heightSize;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        // Example: a width of 400 and a height of 300 in AT_MOST mode give 300×300, while the same
        // height in UNSPECIFIED mode gives 400×400. Setting the dimension after super makes the
        // square final, whatever LinearLayout measured.
        setMeasuredDimension(size, size);
    }
}
