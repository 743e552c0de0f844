package com.tordatec.gg;

import android.os.Handler;
import android.os.Looper;

import com.tordatec.baselibrary.livedatabus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

import bean.NativeAdData;
import cache.CachedAdData;

/**
 * The native ads loaded for the whole app. Screens show them in their banners and the exit dialog
 * takes one; the bus tells them when ads arrive ("GGBeansChange" on state_) and when the list is
 * cleared ("destroyTempGGBeans" on key_).
 */
public class GlobalAd {
    public static final String KEY = "key_com.tordatec.gg.GlobalAd";
    public static final String STATE = "state_com.tordatec.gg.GlobalAd";
    private static final GlobalAd instance = new GlobalAd();

    public final List<NativeAdData> adList = new ArrayList<>();

    public static GlobalAd getInstance() {
        return instance;
    }

    /** Keeps a rendered ad and tells the screens. */
    public void add(NativeAdData ad) {
        // adList is read directly by getAdList callers; changes here are seen there.
        adList.add(ad);
        post(STATE, "GGBeansChange");
    }

    public List<NativeAdData> getAdList() {
        return adList;
    }

    /** The ads a banner shows: those not taken by the exit dialog. */
    public List<NativeAdData> getBannerList() {
        List<NativeAdData> list = new ArrayList<>();
        for (NativeAdData ad : adList) {
            // A new list on each call; changing it leaves adList untouched.
            if (!ad.isInUse()) {
                list.add(ad);
            }
        }
        return list;
    }

    /** The preloaded ad for the exit dialog: the latest one not yet in use, or null. */
    public NativeAdData getNativeAdData() {
        // Searched from the end, so the newest free ad is taken.
        for (int i = adList.size() - 1; i >= 0; i--) {
            if (!adList.get(i).isInUse()) {
                return adList.get(i);
            }
        }
        return null;
    }

    /** The preloaded ad as the picker grid shows it, or null. */
    public CachedAdData getCachedAd() {
        NativeAdData ad = getNativeAdData();
        return ad == null ? null : new CachedAdData(ad);
    }

    public void clear() {
        // Drops the ads without destroying them; destroy does both.
        adList.clear();
        post(KEY, "destroyTempGGBeans");
    }

    /** Destroys the ads that were shown in the exit dialog and drops them. */
    public void release() {
        // A copy is iterated since matching ads are removed from adList in the loop.
        for (NativeAdData ad : new ArrayList<>(adList)) {
            if (ad.isInUse()) {
                ad.getNativeAd().destroy();
                adList.remove(ad);
            }
        }
        post(KEY, "destroyTempGGBeans");
    }

    /** Destroys every ad. */
    public void destroy() {
        // Each ad is destroyed before clear drops the list and posts destroyTempGGBeans.
        for (NativeAdData ad : adList) {
            ad.getNativeAd().destroy();
        }
        clear();
    }

    private static void post(String key, String message) {
        // setValue is allowed only on the main thread; from any other thread the message is posted
        // there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LiveDataBus.get().with(key, String.class).setValue(message);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> LiveDataBus.get().with(key, String.class).setValue(message));
        }
    }
}
