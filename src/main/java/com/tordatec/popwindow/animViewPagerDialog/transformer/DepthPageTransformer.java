/*
 * Animates ViewPager page changes. Pages at or left of center are drawn normally, while the page
 * coming from the right fades, is held in place against the slide and shrinks from full size to
 * three quarters. Pages more than one width away are hidden.
 */
package com.tordatec.popwindow.animViewPagerDialog.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.view.ViewHelper;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();

        if (position < -1.0f) {  // [-Infinity,-1)
            ViewHelper.setAlpha(page, 0.0f);
        } else if (position <= 0.0f) { // [-1,0]
            ViewHelper.setAlpha(page, 1.0f);
            ViewHelper.setTranslationX(page, 0.0f);
            ViewHelper.setScaleX(page, 1.0f);
            ViewHelper.setScaleY(page, 1.0f);
        } else if (position <= 1.0f) { // (0,1]
            ViewHelper.setAlpha(page, (1.0f - position));
            // Offsetting by -position widths cancels the pager's own slide, so the page stays put
            // while the current one moves off it.
            ViewHelper.setTranslationX(page, pageWidth * -position);

            // Example: position 0.5 gives alpha 0.5, a translation of half the width to the left,
            // and scale 0.75 + 0.25 * 0.5 = 0.875.
            float scaleFactor = 0.75f + 0.25f * (1 - Math.abs(position));
            ViewHelper.setScaleX(page, scaleFactor);
            ViewHelper.setScaleY(page, scaleFactor);
        } else {  // (1,+Infinity]
            ViewHelper.setAlpha(page, 0.0f);
        }
    }
}
