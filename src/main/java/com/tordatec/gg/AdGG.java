/*
 * Lifecycle observer that holds up to six ad loaders and a Handler in public fields that callers
 * fill in. When the observed lifecycle reaches ON_DESTROY, it releases each loader that is
 * non-null and clears the handler's queue.
 */
package com.tordatec.gg;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import adloader.BannerAdLoader;
import adloader.ExpressAdLoader;
import adloader.FeedAdLoader;
import adloader.NativeAdLoader;
import adloader.NativeExpressAdLoader;

public class AdGG implements LifecycleObserver {
    public FeedAdLoader splashLoader;
    public ExpressAdLoader csjLoader;
    public ExpressAdLoader feedLoader;
    public NativeExpressAdLoader drawLoader;
    public NativeAdLoader nativeAdLoader;
    public BannerAdLoader bannerLoader;

    public Handler handler;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (nativeAdLoader != null) {
            nativeAdLoader.release();
        }
        if (csjLoader != null) {
            csjLoader.release();
        }
        if (feedLoader != null) {
            feedLoader.release();
        }
        if (drawLoader != null) {
            drawLoader.release();
        }
        if (splashLoader != null) {
            splashLoader.release();
        }
        if (bannerLoader != null) {
            bannerLoader.release();
        }
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, not only
            // those posted with one token.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
