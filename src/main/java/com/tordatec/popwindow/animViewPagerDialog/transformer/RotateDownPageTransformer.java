/*
 * Rotates ViewPager pages about their bottom center by 20 degrees per page of offset, so pages
 * swing downward as they leave; pages more than one width away are reset to no rotation.
 */
package com.tordatec.popwindow.animViewPagerDialog.transformer;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.view.ViewHelper;

public class RotateDownPageTransformer implements ViewPager.PageTransformer {
    private static final float ROT_MOD = 20.0F;
    /**
     * Overwritten by transformPage for every page it is called with, so it holds only the most
     * recently computed angle.
     */
    public float rotate;

    @Override
    @SuppressLint("NewApi")
    public void transformPage(View view, float position) {
        if (position < (-1)) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            ViewHelper.setRotation(view, 0.0F);
        } else if (position <= 1) { // [-1,1]
            // Both branches compute the same angle about the same pivot; for example, position
            // -0.5 gives -10 degrees and position 1 gives 20.
            if (position < 0) {
                rotate = (ROT_MOD * position);
                // The pivot is at the horizontal middle of the bottom edge, taken from the
                // measured size.
                ViewHelper.setPivotX(view, view.getMeasuredWidth() * 0.5f);
                ViewHelper.setPivotY(view, view.getMeasuredHeight());
                ViewHelper.setRotation(view, rotate);
            } else {
                rotate = (ROT_MOD * position);
                ViewHelper.setPivotX(view, view.getMeasuredWidth() * 0.5f);
                ViewHelper.setPivotY(view, view.getMeasuredHeight());
                ViewHelper.setRotation(view, rotate);
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            ViewHelper.setRotation(view, 0.0F);
        }
    }
}
