// Stand-in for the GroMore SDK's GMRewardAd: ready once loaded; shown, it plays, reports its reward (no server-side verification) and closes.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import com.bytedance.msdk.api.reward.RewardItem;

public class GMRewardAd {
    public final String adUnitId;
    public boolean ready;
    public GMRewardedAdListener listener;
    public GMRewardedAdListener playAgainListener;

    public GMRewardAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Fills at once on the main looper. */
    public void loadAd(GMRewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
        this.playAgainListener = listener;
    }

    /**
     * Unlike the SDK, which plays the video in its own screen, this stub ignores the activity and
     * opens nothing. onRewardedAdShow runs at once; complete, verify and close follow on the next
     * looper turn.
     */
    public void showRewardAd(Activity activity) {
        ready = false;
        GMRewardedAdListener shown = listener;
        shown.onRewardedAdShow();
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onVideoComplete();
            Map<String, Object> customData = new HashMap<>();
            customData.put("adnName", "pangle");
            shown.onRewardVerify(new RewardItem() {
                @Override
                public Map<String, Object> getCustomData() {
                    return customData;
                }

                @Override
                public void rewardVerify() {
                }
            });
            shown.onRewardedAdClosed();
        });
    }

    public void destroy() {
        ready = false;
        listener = null;
        playAgainListener = null;
    }
}
