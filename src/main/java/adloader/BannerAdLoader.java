package adloader;

import android.view.View;

/**
 * Loads one banner ad view.
 */
public interface BannerAdLoader {
    void load(Listener listener);

    void release();

    interface Listener {
        /**
         * Receives the banner's view once the ad has loaded.
         */
        void onBannerLoaded(View bannerView);
    }
}
