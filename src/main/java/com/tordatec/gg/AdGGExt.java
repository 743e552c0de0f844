/*
 * Shows ads through one process-wide instance: a native ad inside a popup, banners and reward
 * videos, and each show method returns at once when FeatureFlags is off. For the native ad,
 * showNativeAd builds or reuses the popup, then renderType picks the GDT path (a lazily made
 * loader) or the CSJ path (prefetched GlobalAd data or a real-time request). Loaders live in
 * fields, are made on first use and are reused until a release method clears them. The banner,
 * reward and CSJ paths add this object as an observer of the given Lifecycle, so its ON_DESTROY
 * runs onDestroy and frees the shared loaders.
 */
package com.tordatec.gg;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.tordatec.gg.csj.nativeExpressGGList.GetNativeCSJ;
import com.qq.e.ads.nativ.NativeExpressADView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import adloader.BannerAdLoader;
import adloader.DrawAdLoader;
import adloader.FeedAdLoader;
import adloader.NativeExpressAdLoader;
import bean.NativeAdData;
import config.FeatureFlags;
import csjbanner.CsjBannerLoader;
import gdtbanner.GdtBannerLoader;
import gdtnative.AdViewNativeLoader;
import rewardad.RewardAdController;
import rewardad.RewardVideoAd;
import screen.ScreenUtils;
import ui.popup.PopupBuilder;
import ui.popup.PopupController;
import util.ExpressAdUtils;

public class AdGGExt implements LifecycleObserver {
    private BannerAdLoader bannerLoader;

    private DrawAdLoader drawLoader;

    private NativeExpressAdLoader gdtNativeLoader;

    private FeedAdLoader feedLoader;
//配置渲染模式，1为GDT，2为CSJ
    private int renderType = 2;

    /**
     * Class initialization runs once, so the instance is built on the first getInstance call
     * without explicit locking.
     */
    private static class SingletonHolder {
        private final static AdGGExt instance = new AdGGExt();

        public static AdGGExt getInstance() {
            return instance;
        }
    }

    public final static AdGGExt getInstance() {
        return SingletonHolder.getInstance();
    }

    private AdGGExt() {
    }

    /**
     * Built with the Activity passed in and reused by later calls from that same Activity.
     */
    private PopupBuilder popupBuilder;

    /**
     * 显示原生广告
     *
     * @param lifecycle         这里负责自动释放广告资源
     * @param widthRatio        广告请求尺寸
     * @param isHorizontal      宫格文本与图片水平布局还是上下布局，水平-true，上下-false
     * @param yesBtnStr         右侧按钮内容
     * @param noBtnStr          左侧按钮内容
     */
    public void showNativeAd(Activity ctx, Lifecycle lifecycle, float widthRatio, boolean isHorizontal, String yesBtnStr, String noBtnStr, View.OnClickListener yesBtnOnClickEvent, View.OnClickListener noBtnOnClickEvent) {
        if (!FeatureFlags.isEnabled())
            return;
        // A builder belongs to one Activity: the first call, or a call with a different Activity
        // object, gets a new builder, while a repeat from the same Activity reuses it.
        if (popupBuilder == null || popupBuilder.activity != ctx) {
            popupBuilder = new PopupBuilder(ctx);
        } else {
            // A reused builder still has its old dialog view attached, so it is detached and
            // marked not shown before show() adds it again.
            PopupController controller = popupBuilder.getController();
            controller.getRootView().removeView(controller.getDialogView());
            controller.setShown(false);
        }

        popupBuilder.setHorizontal(isHorizontal);
        popupBuilder.setYesText(yesBtnStr);
        popupBuilder.setNoText(noBtnStr);
        popupBuilder.setYesListener(yesBtnOnClickEvent);
        popupBuilder.setNoListener(noBtnOnClickEvent);
        popupBuilder.setWidthRatio(widthRatio);
        popupBuilder.setGravity(Gravity.CENTER_HORIZONTAL);
        // show returns the ViewGroup that the chosen ad path fills; with renderType at neither 1
        // nor 2 the popup appears without an ad.
        ViewGroup container = popupBuilder.show(-15);

        if (renderType==1){
            showGdtAd(ctx,container,widthRatio);
        }else if (renderType==2){
            showCsjAd(ctx,lifecycle,container,widthRatio);
        }

    }

    /**
     * 展示csj信息流广告，只到ViewGroup这一级归类For CSJ
     * @param container 容器
     * @param widthRatio 广告宽度占屏幕宽度的比例；小于0.9或没有预请求的广告时，使用实时请求的广告
     */
    public void showCsjAd(Activity ctx,Lifecycle lifecycle, ViewGroup container,float widthRatio){

        if (!FeatureFlags.isEnabled())
            return;

        // Clears whatever an earlier call put here, so a reused popup holds one ad at a time.
        container.removeAllViews();

        NativeAdData nativeData = GlobalAd.getInstance().getNativeAdData();
        // Example: widthRatio 0.8 takes the real-time request even when prefetched data exists;
        // 0.95 uses the prefetched ad and falls back to a request only when GlobalAd returns null.
        if (widthRatio < 0.9f || nativeData == null) {//小于一定比例或者预请求广告失败时，优先使用实时广告
            GetNativeCSJ instance = GetNativeCSJ.getInstance();
            instance.bindLifecycle(lifecycle);
            // The width is in pixels of the screen width: 1080 wide at ratio 0.8 requests 864.
            instance.setAdWidth((int) (ScreenUtils.screenWidth * widthRatio));
            // The request runs on the io scheduler and results arrive on the main thread, because
            // addExpressView changes views; errors are only printed and leave the container empty.
            instance.observeAds()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(gmNativeAds -> {
                        // Only the first ad of each emission is added; an empty one adds none.
                        addExpressView(ctx, lifecycle, container, gmNativeAds.isEmpty() ? null : gmNativeAds.get(0));
                    }, Throwable::printStackTrace);
        } else {//使用预请求的广告

            addExpressView(ctx, lifecycle, container, nativeData);
        }
    }

    /**
     * Attaches one ad's express view, centred at the size ExpressAdUtils computes; a null
     * container or a null ad, which includes an empty real-time result, adds nothing.
     */
    private void addExpressView(Activity ctx, Lifecycle lifecycle, ViewGroup container, NativeAdData nativeData) {
        if (container == null || nativeData == null)
            return;

        ExpressAdUtils.bindActivity(ctx, nativeData.getNativeAd());
        if (lifecycle != null) {
            // Observing the lifecycle lets its ON_DESTROY call onDestroy here; with a null
            // lifecycle the loaders stay until release is called.
            lifecycle.addObserver(this);
        }
        nativeData.setInUse(true);

        GMNativeAd nativeAd = nativeData.getNativeAd();
        // Android allows a view only one parent and addView throws if it already has one, so a
        // view shown before, for example in an earlier popup, is detached first.
        if (nativeAd.getExpressView().getParent() != null) {
            ((ViewGroup) nativeAd.getExpressView().getParent()).removeView(nativeAd.getExpressView());
        }

        // getAdSize returns a two-element array, with the width at index 0 and the height at index
        // 1.
        int adWidth = ExpressAdUtils.getAdSize(container,nativeData)[0];
        int adHeight =ExpressAdUtils.getAdSize(container,nativeData)[1];
        FrameLayout.LayoutParams newFrameLayoutParams = new FrameLayout.LayoutParams(adWidth, adHeight);
        newFrameLayoutParams.gravity = Gravity.CENTER;
        container.addView(nativeAd.getExpressView(), newFrameLayoutParams);

    }

    /**
     * 展示腾讯信息流广告，只到ViewGroup这一级归类For GDT
     * @param container 容器
     * @param widthRatio 广告宽度占屏幕宽度的比例
     */
    public void showGdtAd(Activity ctx, ViewGroup container,float widthRatio){
        if (!FeatureFlags.isEnabled())
            return;

        container.removeAllViews();


        // Made once and reused; releaseGdtAd nulls it, so the first call after a release builds a
        // new loader for the Activity passed then.
        if (gdtNativeLoader == null) {
            gdtNativeLoader = new AdViewNativeLoader(ctx);
        }
        int width = (int) (ScreenUtils.screenWidth * widthRatio);
        gdtNativeLoader.load("YOUR_GDT_NATIVE_POS_ID", width, 1, new NativeExpressAdLoader.Listener<NativeExpressADView>() {
            @Override
            public void onAdError(NativeExpressADView ad) {
                    // On error the loader is released and the container hidden, so the popup shows
                    // no empty ad space.
                    gdtNativeLoader.release();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                // Made visible again because an earlier error or close may have hidden this
                // container; only the first ad in the list is added and rendered.
                container.setVisibility(View.VISIBLE);

                container.addView(adList.get(0));
                adList.get(0).render();

            }

            @Override
            public void onAdClicked(NativeExpressADView ad) {
            }

            @Override
            public void onAdClosed(NativeExpressADView ad) {
                    // Closing only hides the container; the ad view stays until the next showGdtAd
                    // clears it.
                    container.setVisibility(View.GONE);

            }
        });
    }

    /**
     * 释放所有广告
     */
    public void release() {
        // Differs from onDestroy only in calling GlobalAd.release instead of destroy; neither
        // touches the reward video, which only destroyReward ends.
        GlobalAd.getInstance().release();
        releaseBannerAd();

        releaseFeedAd();
        releaseDrawAd();

        releaseGdtAd();
    }

    private void releaseDrawAd() {
        if (drawLoader != null) {
            drawLoader = null;
        }
    }

    private void releaseGdtAd() {
        if (gdtNativeLoader != null) {
            gdtNativeLoader.release();
            gdtNativeLoader = null;
        }
    }

    private void releaseFeedAd() {
        if (feedLoader != null) {
            feedLoader.release();
            feedLoader = null;
        }
    }

    private void releaseBannerAd() {
        if (bannerLoader != null) {
            bannerLoader.release();
            bannerLoader = null;
        }
    }

    /**
     * Because the instance is shared, ON_DESTROY of any lifecycle it was added to releases the
     * loaders used by every screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        GlobalAd.getInstance().destroy();
        releaseBannerAd();

        releaseFeedAd();
        releaseDrawAd();

        releaseGdtAd();
    }

    public void showBannerAd(Activity ctx, Lifecycle lifecycle, BannerAdLoader.Listener bannerLoadListener) {
        if (!FeatureFlags.isEnabled())
            return;

        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }

        // Built once with the first Activity passed and reused by later calls until
        // releaseBannerAd clears it.
        if (bannerLoader == null) {
            if (renderType==1){
                bannerLoader = new GdtBannerLoader(ctx);
            }else if (renderType==2){
                bannerLoader = new CsjBannerLoader(ctx);
            }
        }

        // A null listener still creates the loader but starts no load.
        if (bannerLoadListener != null)
            bannerLoader.load(bannerLoadListener);
    }


    private RewardVideoAd rewardVideoAd;

    /**
     * 显示激励视频广告：加载后即播放，关闭时 callback 得到是否获得奖励
     */
    public void showRewardVideo(Activity ctx, Lifecycle lifecycle, RewardVideoAd.Callback callback) {
        if (!FeatureFlags.isEnabled())
            return;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        // Each call builds a new controller and overwrites the field, so destroyReward acts only
        // on the latest one.
        rewardVideoAd = new RewardAdController(ctx);
        rewardVideoAd.loadAd(callback);
    }

    /**
     * 释放激励视频广告
     */
    public void destroyReward() {
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }
}
