// Stand-in for the GDT ad SDK's NativeExpressADView: a plain placeholder ad (a solid block with the word 广告).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {
    public boolean rendered;

    public NativeExpressADView(Context context) {
        super(context);
    }

    /** Draws the ad into this view. */
    public void render() {
        if (rendered) {
            return;
        }
        TextView text = new TextView(getContext());
        text.setText("广告");
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#1565C0"));
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rendered = true;
    }
}
