package adfactory;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.tordatec.gg.GlobalAd;

import bean.NativeAdData;

/**
 * Wraps each rendered ad and keeps it in GlobalAd for the screens.
 */
public class AdItemFactory {
    private static final AdItemFactory instance = new AdItemFactory();

    public static AdItemFactory getInstance() {
        return instance;
    }

    /**
     * Every ad made here is also kept in GlobalAd, which posts a change so the screens refresh
     * their banners.
     */
    public NativeAdData create(boolean express, GMNativeAd ad, float width, float height) {
        NativeAdData data = new NativeAdData(express, ad, width, height);
        GlobalAd.getInstance().add(data);
        return data;
    }
}
