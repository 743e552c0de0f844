// Stand-in for the GroMore demo's AdRewardManager (loads and keeps one rewarded video through the GMRewardAd stand-in).
package com.ads.demo.manager;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

public class AdRewardManager {
    public final Activity activity;
    public final GMRewardedAdLoadCallback loadCallback;
    public GMRewardAd rewardAd;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    /**
     * The orientation is ignored here, whereas the demo passes it into the ad slot it loads with.
     */
    public void loadAdWithCallback(String adUnitId, int orientation) {
        rewardAd = new GMRewardAd(adUnitId);
        rewardAd.loadAd(loadCallback);
    }

    public GMRewardAd getGMRewardAd() {
        return rewardAd;
    }

    public void printLoadAdInfo() {
        Logger.d("AdRewardManager", "loaded: " + (rewardAd == null ? null : rewardAd.adUnitId));
    }

    public void printLoadFailAdnInfo() {
        Logger.d("AdRewardManager", "no failed adn");
    }

    public void printSHowAdInfo() {
        Logger.d("AdRewardManager", "shown: " + (rewardAd == null ? null : rewardAd.adUnitId));
    }

    public void destroy() {
        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }
    }
}
