package cache;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import bean.NativeAdData;

/**
 * A loaded native ad as the picker grid's ad row shows it.
 */
public class CachedAdData {
    public final NativeAdData data;

    public CachedAdData(NativeAdData data) {
        this.data = data;
    }

    public TTNativeAd getAd() {
        // Each call asks the wrapped ad for its express view anew.
        return () -> data.getNativeAd().getExpressView();
    }
}
