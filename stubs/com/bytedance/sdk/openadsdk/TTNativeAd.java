// Stand-in for the CSJ (Pangle) SDK's TTNativeAd: only the ad's view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {
    View getAdView();
}
