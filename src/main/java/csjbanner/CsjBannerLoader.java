package csjbanner;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.tordatec.gg.R;
import com.tordatec.gg.csj.nativeExpressGGList.SetDislikeCallback;

import java.util.List;

import adapi.AdLoadCallback;
import adloader.BannerAdLoader;
import adloader.NativeAdLoader;
import screen.ScreenUtils;

/**
 * A CSJ banner: one GroMore native express ad at the screen width.
 */
public class CsjBannerLoader implements BannerAdLoader {
    public final Activity activity;
    public GMNativeAd ad;

    public CsjBannerLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void load(Listener listener) {
        String unitId = activity.getString(R.string.feed_bidding_unit_id);
        NativeAdLoader.getInstance().loadAds(unitId, ScreenUtils.screenWidth, 1, new AdLoadCallback<GMNativeAd>() {
            @Override
            public void onADLoaded(List<GMNativeAd> list) {
            }

            @Override
            public void onAdRendered(GMNativeAd gmNativeAd, float width, float height) {
                ad = gmNativeAd;
                SetDislikeCallback.getInstance().bindDislike(activity, gmNativeAd);
                listener.onBannerLoaded(gmNativeAd.getExpressView());
            }
        });
    }

    @Override
    public void release() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
