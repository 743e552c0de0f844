/*
 * Loads native feed ads one batch at a time and hands each batch out as an RxJava Observable. Each
 * subscription queues a LoadTask on the OptimusTaskManager, and the task records itself in the
 * shared task field before calling loadAds. loadAds collects rendered ads into a list, emits the
 * list once it holds enough items, then finishes the task. Batch size, width and the express flag
 * are static, so every caller shares them, and each getInstance call resets them to their
 * defaults.
 */
package com.tordatec.gg.csj.nativeExpressGGList;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.tordatec.baselibrary.applications.BaseApplication;
import com.tordatec.gg.R;
import com.lzx.optimustask.OptimusTaskManager;

import adapi.AdLoadCallback;
import adfactory.AdItemFactory;
import adloader.NativeAdLoader;
import bean.NativeAdData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import screen.ScreenUtils;
import task.BaseTask;

import java.util.ArrayList;
import java.util.List;

public class GetNativeCSJ implements LifecycleObserver {
    public LoadTask task;
    public OptimusTaskManager taskManager;
    /**
     * Static, so the instance setters and configure change this for every caller; resetDefaults
     * puts it back to 1.
     */
    public static int adCount = 1;
    /**
     * Read from ScreenUtils when the class loads and again on each resetDefaults call.
     */
    public static int adWidth = ScreenUtils.screenWidth;
    public static boolean expressEnabled = true;

    /**
     * Resets the shared settings before returning the single instance, so settings must be applied
     * after getInstance, not before it.
     */
    public static final GetNativeCSJ getInstance() {
        resetDefaults();
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static final GetNativeCSJ instance = new GetNativeCSJ();

        public static GetNativeCSJ getInstance() {
            return instance;
        }
    }

    public static void resetDefaults() {
        adCount = 1;
        adWidth = ScreenUtils.screenWidth;
        expressEnabled = true;
    }

    public GetNativeCSJ() {
        initTaskManager();
    }

    public GetNativeCSJ bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        return this;
    }

    public Observable<List<NativeAdData>> observeAds() {
        // The static settings are read now and passed by value, so a setter called later does not
        // affect an observable already created.
        return createAdObservable(expressEnabled, adWidth, adCount);
    }

    public final Observable<List<NativeAdData>> createAdObservable(boolean expressEnabled, int adWidth, int adCount) {
        // Nothing is queued until someone subscribes; each subscriber queues its own LoadTask
        // carrying its own emitter.
        return Observable.create(emitter -> taskManager.addTask(new LoadTask(emitter, expressEnabled, adWidth, adCount)));
    }

    public class LoadTask extends BaseTask {
        public final ObservableEmitter<List<NativeAdData>> emitter;
        public final boolean expressEnabled;
        public final int adWidth;
        public final int adCount;

        public LoadTask(ObservableEmitter<List<NativeAdData>> emitter, boolean expressEnabled, int adWidth, int adCount) {
            this.emitter = emitter;
            this.expressEnabled = expressEnabled;
            this.adWidth = adWidth;
            this.adCount = adCount;
        }

        @Override
        public void doTask() {
            // Must be set before loadAds runs, because loadAds copies this field into a local so
            // the render callback finishes this task even if a later task overwrites the field.
            task = LoadTask.this;
            loadAds(emitter, expressEnabled, adWidth, adCount);
        }

        @Override
        public void onTimeout() {
        }

        @Override
        public long getDuration() {
            return 3000;
        }
    }

    public static int getAdCount() {
        return adCount;
    }

    /**
     * Ads are gathered in the list as each one is rendered. The list is emitted once it reaches
     * the adCount the task captured.
     */
    public void loadAds(ObservableEmitter<List<NativeAdData>> emitter, boolean expressEnabled, int adWidth, int adCount) {
        List<NativeAdData> ads = new ArrayList<>();
        LoadTask loadTask = task;
        // The ad unit id comes from the feed_bidding_unit_id string resource; width and count are
        // passed to the shared NativeAdLoader.
        NativeAdLoader.getInstance().loadAds(BaseApplication.
                        getContext().getResources().
                        getString(R.string.feed_bidding_unit_id),
                adWidth,
                adCount,
                new AdLoadCallback<GMNativeAd>() {
                    @Override
                    public void onAdRendered(GMNativeAd gmNativeAd, float width, float height) {
                        // With adCount 0 or less, the first rendered ad triggers the emit; if
                        // fewer than adCount ads render, the list is never emitted and the task is
                        // not finished here.
                        ads.add(AdItemFactory.getInstance()
                                .create(expressEnabled,
                                        gmNativeAd,
                                        width,
                                        height));
                        // With adCount 2, the list is emitted and completed on the second
                        // rendered ad.
                        if (ads.size() >= adCount) {
                            emitter.onNext(ads);
                            emitter.onComplete();
                            // Finishing this load's task lets the manager run the next queued load.
                            loadTask.finishTask();
                        }
                    }

                    @Override
                    public void onADLoaded(List<GMNativeAd> list) {

                    }
                });
    }

    /**
     * Uses whatever static adWidth currently holds, and the subscriber does nothing with the
     * emitted list.
     */
    public void start(Lifecycle lifecycle, int adCount, boolean expressEnabled) {
        bindLifecycle(lifecycle);
        // Both setters write the static fields, so this also changes the settings seen by every
        // other caller.
        setAdCount(adCount).setExpressEnabled(expressEnabled);
        observeAds()
                .subscribeOn(Schedulers.io())  // 指定Observable在IO线程发射事件
                .observeOn(AndroidSchedulers.mainThread())  // 指定Observer在主线程接收事件
                .subscribe(ads -> {

                });
    }

    public final void initTaskManager() {
        taskManager = new OptimusTaskManager();
    }

    public GetNativeCSJ setAdCount(int adCount) {
        this.adCount = adCount;
        return this;
    }

    public GetNativeCSJ setAdWidth(int adWidth) {
        this.adWidth = adWidth;
        return this;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Destroys the NativeAdLoader singleton that every load in this class goes through, not
        // only the ads of this instance.
        NativeAdLoader.getInstance().destroy();
    }

    public GetNativeCSJ setExpressEnabled(boolean expressEnabled) {
        this.expressEnabled = expressEnabled;
        return this;
    }

    /**
     * Writes all three static settings at once; since getInstance resets them, call this after
     * getInstance.
     */
    public GetNativeCSJ configure(int adCount, int adWidth, boolean expressEnabled) {
        this.adCount = adCount;
        this.adWidth = adWidth;
        this.expressEnabled = expressEnabled;
        return this;
    }

}
