// Stand-in for the GroMore SDK's GMNativeAd: a plain placeholder express ad (a solid block with the word 广告).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class GMNativeAd {
    public final Context context;
    public final int width;
    public GMNativeExpressAdListener listener;
    public GMDislikeCallback dislikeCallback;
    public TextView expressView;

    public GMNativeAd(Context context, int width) {
        this.context = context;
        this.width = width;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    /** Draws the ad (half as high as wide) and reports its size in pixels. */
    public void render() {
        expressView = new TextView(context);
        expressView.setText("广告");
        expressView.setTextColor(Color.WHITE);
        expressView.setTextSize(40);
        expressView.setGravity(Gravity.CENTER);
        expressView.setBackgroundColor(Color.parseColor("#E65100"));
        if (listener != null) {
            listener.onRenderSuccess(width, width / 2f);
        }
    }

    public View getExpressView() {
        return expressView;
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.dislikeCallback = callback;
    }

    public void destroy() {
        listener = null;
        dislikeCallback = null;
    }
}
