// Stand-in for the GroMore SDK's GMUnifiedNativeAd: every load fills at once (on the main looper) with placeholder ads.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {
    public final Context context;
    public final String adUnitId;
    public boolean destroyed;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Loads adCount ads of the given width in pixels. */
    public void loadAd(int width, int adCount, GMNativeAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < adCount; i++) {
                ads.add(new GMNativeAd(context, width));
            }
            callback.onAdLoaded(ads);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
