/*
 * Image view that is measured against its width alone, so a grid cell keeps a square shape
 * whatever height its parent offers.
 */
package com.tordatec.mediapicker.picker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions: with an exact width of 120px, the height
        // is also measured as exactly 120px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
