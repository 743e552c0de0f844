/*
 * Asks the GroMore SDK for native ads by unit id and reports them to a callback in two steps:
 * first the whole loaded batch, then each ad again once its own render listener gives a size.
 * Every request object is kept in a shared list so that destroy can end all of them together and
 * start the list afresh.
 */
package adloader;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.tordatec.baselibrary.applications.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import adapi.AdLoadCallback;

/**
 * Requests GroMore native express ads and renders each one as it loads.
 */
public class NativeAdLoader {
    private static final NativeAdLoader instance = new NativeAdLoader();
    public final List<GMUnifiedNativeAd> requests = new ArrayList<>();

    public static NativeAdLoader getInstance() {
        return instance;
    }

    public void loadAds(String unitId, int width, int count, AdLoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd request = new GMUnifiedNativeAd(BaseApplication.getContext(), unitId);
        // The list grows by one on each loadAds call and is only emptied by destroy.
        requests.add(request);
        request.loadAd(width, count, ads -> {
            callback.onADLoaded(ads);
            for (GMNativeAd ad : ads) {
                // Each ad gets its own listener before render is called, and the lambda captures
                // that ad so the size reaches the callback paired with the right ad.
                ad.setNativeAdListener((w, h) -> callback.onAdRendered(ad, w, h));
                ad.render();
            }
        });
    }

    /** Stops the pending requests. */
    public void destroy() {
        for (GMUnifiedNativeAd request : requests) {
            request.destroy();
        }
        requests.clear();
    }
}
