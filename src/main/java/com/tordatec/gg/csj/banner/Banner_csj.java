/*
 * Forwards host lifecycle events to the banner controller: once registered as an observer,
 * destroy, resume and pause go to the banner field, and each call is skipped while that field is
 * null.
 */
package com.tordatec.gg.csj.banner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import adapi.BannerAd;
import adbanner.BannerController;

public class Banner_csj implements BannerAd, LifecycleObserver {
    public BannerController banner;

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        if(banner!=null)banner.destroy();
    }
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume(){
        if(banner!=null)banner.resume();
    }
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        if(banner!=null)banner.pause();
    }
}
