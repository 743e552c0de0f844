package gdtbanner;

import android.app.Activity;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import adloader.BannerAdLoader;
import adloader.NativeExpressAdLoader;
import gdtnative.AdViewNativeLoader;
import screen.ScreenUtils;

/**
 * A GDT banner: one native express ad view at the screen width.
 */
public class GdtBannerLoader implements BannerAdLoader {
    public final AdViewNativeLoader loader;

    public GdtBannerLoader(Activity activity) {
        loader = new AdViewNativeLoader(activity);
    }

    @Override
    public void load(Listener listener) {
        loader.load("YOUR_GDT_BANNER_POS_ID", ScreenUtils.screenWidth, 1, new NativeExpressAdLoader.Listener<NativeExpressADView>() {
            @Override
            public void onAdError(NativeExpressADView ad) {
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                adList.get(0).render();
                listener.onBannerLoaded(adList.get(0));
            }

            @Override
            public void onAdClicked(NativeExpressADView ad) {
            }

            @Override
            public void onAdClosed(NativeExpressADView ad) {
            }
        });
    }

    @Override
    public void release() {
        loader.release();
    }
}
