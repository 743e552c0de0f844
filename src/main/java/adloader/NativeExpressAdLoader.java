package adloader;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * Loads GDT native express ad views of a given width.
 */
public interface NativeExpressAdLoader {
    /**
     * width is the ad view width; count is how many ads one request asks for.
     */
    void load(String posId, int width, int count, Listener<NativeExpressADView> listener);

    void release();

    interface Listener<T> {
        void onAdError(T ad);

        void onADLoaded(List<T> adList);

        void onAdClicked(T ad);

        void onAdClosed(T ad);
    }
}
