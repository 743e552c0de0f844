/*
 * RelativeLayout measured against its width alone, so children are laid out in a square box
 * whatever height the parent offers.
 */
package com.tordatec.mediapicker.picker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        this(context, null);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height argument is replaced by the width spec: under an exact 300px width, the
        // children get a 300px-tall area.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
