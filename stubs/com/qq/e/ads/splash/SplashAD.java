// Stand-in for the GDT ad SDK's SplashAD: every load fills at once with one plain placeholder ad
// (a solid block with the word 广告), which presents, counts down briefly and is dismissed.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.ADRewardListener;

public class SplashAD {
    public static final long COUNTDOWN_MS = 3000;
    public final Activity activity;
    public final SplashADListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView adView;
    public boolean loaded;
    public boolean shown;
    public int developerLogo;
    public int bidECPM;
    public ServerSideVerificationOptions verificationOptions;
    public LoadAdParams loadAdParams;
    public ADRewardListener rewardListener;
    public DownloadConfirmListener downloadConfirmListener;

    /**
     * posId and fetchDelay are ignored, unlike the SDK, which fetches the ad for that position and
     * gives up after fetchDelay; here every load fills with the same placeholder.
     */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The bidding token is dropped as well.
     */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(activity, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        handler.post(this::load);
    }

    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    public void fetchAndShowIn(ViewGroup container) {
        handler.post(() -> {
            load();
            showAd(container);
        });
    }

    public void fetchFullScreenAndShowIn(ViewGroup container) {
        fetchAndShowIn(container);
    }

    private void load() {
        loaded = true;
        shown = false;
        listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
    }

    public void showAd(ViewGroup container) {
        adView = new TextView(activity);
        adView.setText("广告");
        adView.setTextSize(40);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.parseColor("#1565C0"));
        adView.setGravity(Gravity.CENTER);
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = true;
        listener.onADPresent();
        listener.onADExposure();
        for (long left = COUNTDOWN_MS; left > 0; left -= 1000) {
            long millisUntilFinished = left;
            handler.postDelayed(() -> listener.onADTick(millisUntilFinished), COUNTDOWN_MS - left);
        }
        handler.postDelayed(() -> {
            if (listener instanceof SplashADZoomOutListener && ((SplashADZoomOutListener) listener).isSupportZoomOut()) {
                ((SplashADZoomOutListener) listener).onZoomOut();
            } else {
                listener.onADDismissed();
            }
        }, COUNTDOWN_MS);
    }

    public void showFullScreenAd(ViewGroup container) {
        showAd(container);
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public Bitmap getZoomOutBitmap() {
        if (adView == null || adView.getWidth() == 0 || adView.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(adView.getWidth(), adView.getHeight(), Bitmap.Config.ARGB_8888);
        adView.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void zoomOutAnimationFinish() {
        ((SplashADZoomOutListener) listener).onZoomOutPlayFinish();
    }

    /**
     * The developer logo is only stored; the SDK draws it under a full-screen splash, but this
     * stub draws nothing.
     */
    public void setDeveloperLogo(int developerLogo) {
        this.developerLogo = developerLogo;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.verificationOptions = options;
    }

    public void setLoadAdParams(LoadAdParams loadAdParams) {
        this.loadAdParams = loadAdParams;
    }

    public void setRewardListener(ADRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void setBidECPM(int bidECPM) {
        this.bidECPM = bidECPM;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener downloadConfirmListener) {
        this.downloadConfirmListener = downloadConfirmListener;
    }
}
