// Stand-in for the GroMore SDK's GMNativeExpressAdListener.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeExpressAdListener {
    void onRenderSuccess(float width, float height);
}
