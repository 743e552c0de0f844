// Stand-in for the GroMore SDK's UIUtils.
package com.bytedance.msdk.api;

import android.view.View;
import android.view.ViewGroup;

public class UIUtils {

    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
