package router;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Told when a route has opened its screen.
 */
public interface RouteCallback {
    /**
     * Called with the Postcard of the route that opened.
     */
    void onArrival(Postcard postcard);
}
