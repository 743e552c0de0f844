// Stand-in for the GroMore SDK's GMNativeAdLoadCallback.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import java.util.List;

public interface GMNativeAdLoadCallback {
    void onAdLoaded(List<GMNativeAd> ads);
}
