/*
 * Splash screen that loads a regular or full-screen splash ad through SplashAD, with intent extras
 * choosing the mode, then moves on to the home route. Normally the ad is fetched and shown in one
 * step; in load-only mode it is only fetched, and a panel lets the user show, refresh, close or
 * check it. The SDK's listener callbacks drive the exit: dismissal goes through tryJumpHome, a
 * failed load waits until two seconds have passed since the request, and zoom-out either animates
 * in this window or hands the ad to SplashZoomOutManager. The canFinish flag, set by onResume and
 * cleared by onPause, keeps the page from finishing while in the background.
 */
package com.tordatec.gg;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import base.RouterHelper;
import gdthelper.AdHelper;
import gdthelper.BiddingHelper;
import splashhelper.DownloadConfirmHelper;
import splashhelper.SplashZoomOutManager;
import viewutil.ViewUtils;

/**
 * 开屏广告页
 */
@Route(path = "/comcayergg/SplashActivity")
public class SplashActivity extends Activity
        implements SplashADZoomOutListener, ADRewardListener, View.OnClickListener {

    private ViewGroup splashContainer;
    private ViewGroup zoomOutView;
    private ImageView holderImage;
    private SplashAD splashAd;// 开屏广告
    /**
     * Two-step gate for tryJumpHome: a call while false only sets it, and a call while true
     * leaves; onResume sets it and onPause clears it, so a dismissal while paused waits for the
     * user to return.
     */
    private boolean canFinish = false; // 控制逻辑性forward
    private boolean needDemoList = true;
    private boolean loadAdOnly = false; // 拉取广告和展示广告分开，拉取广告成功之后点击才进行展示
    private boolean displayClicked = false; // 在拉取广告分开的情况下，判断用户是否已经点击展示广告按钮
    private boolean fullScreen = false;//全面屏广告，不支持fetchAdOnly方法
    /**
     * Boxed so a missing extra stays null; createSplashAd passes null on as 0.
     */
    private Integer fetchDelay;
    private long startTime = 0L;
    /**
     * Bound to the main looper so the posted toast and the delayed navigation run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean zoomOutReady = false;
    private boolean supportZoomOut = true;
    private boolean zoomOutInAnother = false;//在别的窗口显示开屏动画，false时则在本窗口

    /**
     * Set in onADLoaded, cleared by Close and Refresh, and read by the validity-check button.
     */
    private boolean adLoaded;
    private boolean notchAdaptation = true;//默认启用刘海屏适配
    private Button refreshButton;
    private Button displayButton;
    private Button closeButton;
    private TextView statusText;
    private LinearLayout loadAdOnlyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before setContentView so the window flags are already in place when the layout
        // appears.
        loadNotchSetting();
        if (notchAdaptation) {
            hideSystemUi();
        }
        setContentView(R.layout.activity_splash);
        splashContainer = findViewById(R.id.splash_container);
        Intent intent = getIntent();

        holderImage = findViewById(R.id.splash_holder);

        boolean needLogo = false;
        try {
            needLogo = intent.getBooleanExtra("need_logo", true);
            needDemoList = intent.getBooleanExtra("need_start_demo_list", true);
            loadAdOnly = intent.getBooleanExtra("load_ad_only", false);
            supportZoomOut = intent.getBooleanExtra("support_zoom_out", false);
            zoomOutInAnother = intent.getBooleanExtra("zoom_out_in_another", false);
            fullScreen = intent.getBooleanExtra("is_full_screen", false);

            // If this cast throws, the flags read above keep their values and fetchDelay stays
            // null.
            fetchDelay = (Integer) intent.getSerializableExtra("fetch_delay");
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadAdOnlyLayout = findViewById(R.id.splash_load_ad_only);
        closeButton = findViewById(R.id.splash_load_ad_close);
        closeButton.setOnClickListener(this);
        displayButton = findViewById(R.id.splash_load_ad_display);
        displayButton.setOnClickListener(this);
        refreshButton = findViewById(R.id.splash_load_ad_refresh);
        refreshButton.setOnClickListener(this);
        statusText = findViewById(R.id.splash_load_ad_status);
        findViewById(R.id.is_ad_valid_button).setOnClickListener(this);
        // In load-only mode the panel is shown, and Display stays disabled until onADLoaded
        // enables it.
        if (loadAdOnly) {
            loadAdOnlyLayout.setVisibility(View.VISIBLE);
            statusText.setText(R.string.splash_loading);
            displayButton.setEnabled(false);
        }
        if (!needLogo) {
            findViewById(R.id.app_logo).setVisibility(View.GONE);
        }

        loadSplashAd(this, splashContainer, getPosId(), this);
    }


    private void loadSplashAd(final Activity activity, ViewGroup adContainer, String posId, SplashADListener adListener) {

        // 拉取开屏广告
        startTime = System.currentTimeMillis();
        // startTime is stamped just before the request so that onNoAD can measure how long the
        // failed load took.
        splashAd = createSplashAd(activity, posId, adListener, fetchDelay, getToken());

        // Bars are hidden only when the ad is to be shown now; load-only mode keeps them visible
        // for the button panel.
        updateSystemUi();
        // Load-only mode fetches without showing, for the full-screen or the regular ad; otherwise
        // the ad is fetched and shown in adContainer.
        if (loadAdOnly) {
            if (fullScreen) {
                splashAd.fetchFullScreenAdOnly();
            } else {
                splashAd.fetchAdOnly();
            }
        } else {
            if (fullScreen) {
                splashAd.fetchFullScreenAndShowIn(adContainer);
            } else {
                splashAd.fetchAndShowIn(adContainer);
            }
        }
    }

    SplashAD createSplashAd(Activity activity, String posId, SplashADListener adListener,
                            Integer fetchDelay, String token) {

        SplashAD splashAD;
        // A non-empty token selects the constructor that takes it; a null or empty token uses the
        // four-argument form.
        if (!TextUtils.isEmpty(token)) {
            splashAD = new SplashAD(activity, posId, adListener, fetchDelay == null ? 0 : fetchDelay, token);
        } else {
            splashAD = new SplashAD(activity, posId, adListener, fetchDelay == null ? 0 : fetchDelay);
        }
        if (fullScreen) {
            // The developer logo is set only for full-screen ads; a missing extra gives resource
            // id 0.
            splashAD.setDeveloperLogo(getIntent().getIntExtra("developer_logo", 0));
        }

        splashAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setCustomData("APP's custom data")
                .setUserId("APP's user id for server verify")
                .build());
        splashAD.setLoadAdParams(AdHelper.getLoadAdParams("splash"));

        splashAD.setRewardListener(this);
        return splashAD;
    }

    private void loadNotchSetting() {
        // The flag is stored as a string: a missing key reads as true, and any value other than
        // "true" (ignoring case) turns adaptation off.
        notchAdaptation = Boolean.parseBoolean(getSharedPreferences("com.qq.e.union.demo.debug", MODE_PRIVATE)
                .getString("splashAdNotchAdaptation", "true"));
    }

    private String getToken() {
        return getIntent().getStringExtra("token");
    }

    /**
     * 跳转到主页
     */
    private void navigateToHome() {
        // The page finishes from the router's callback rather than here.
        RouterHelper.navigate("/comcayermeimktds/HomeActivity", postcard -> finish());

    }

    /**
     * 判断permission是否都被授权
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        // Any denied entry gives false; an empty array gives true.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isSupportZoomOut() {
        return supportZoomOut;
    }

    /**
     * 广告点击回调
     */
    @Override
    public void onADClicked() {
    }

    /**
     * 隐藏系统status-bar和navigation-bar
     */
    private void hideSystemUi() {
        int flags;
        // SDK >= 19时使用沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 19
            // Hides both bars and lays content out behind them; IMMERSIVE_STICKY lets a swipe show
            // the bars briefly without clearing these flags.
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        } else {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }

        final Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(flags);
        // Any change in bar visibility re-runs updateSystemUi, which re-applies the flags that fit
        // the current mode.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> updateSystemUi());

        // 要让应用的主体内容占用刘海屏手机的刘海区域，需要进行如下设置。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // SHORT_EDGES lets the window draw into the display cutout along the short edges of
            // the screen.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /**
     * 广告曝光回调
     */
    @Override
    public void onADExposure() {
    }

    /**
     * 广告倒计时回调
     */
    @Override
    public void onADTick(long millisUntilFinished) {
    }

    /**
     * 广告奖励信息回调
     *
     * @param map 奖励信息
     */
    @Override
    public void onReward(Map<String, Object> map) {
    }

    /**
     * 尝试跳到主页面
     */
    private void tryJumpHome() {
        // Example: onResume already set canFinish, so a dismissal while visible finishes here at
        // once; after onPause cleared it, the dismissal only sets it and onResume makes the second
        // call.
        if (canFinish) {
            // With need_start_demo_list false the page only finishes; a navigation exception is
            // swallowed so finishing still happens.
            if (needDemoList) {
                try {
                    this.navigateToHome();
                } catch (Exception e) {
                }
            }
            // For a zoom-out in another window, the zoom-out bitmap fills the placeholder image,
            // and the ad, its first container child and the decor view go to SplashZoomOutManager
            // before the page finishes with RESULT_OK.
            if (zoomOutReady && zoomOutInAnother) {
                Bitmap zoomOutBitmap = splashAd.getZoomOutBitmap();

                if (zoomOutBitmap != null) {
                    holderImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holderImage.setImageBitmap(zoomOutBitmap);
                }

                SplashZoomOutManager.getInstance().setSplashInfo(splashAd, splashContainer.getChildAt(0), getWindow().getDecorView());

                setResult(RESULT_OK);
            }

            this.finish();
        } else {
            canFinish = true;
        }
    }

    /**
     * 开屏页一定要禁止用户对返回按钮的使用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home presses are consumed; Back passes through only while the load-only panel
        // is visible.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            if (keyCode == KeyEvent.KEYCODE_BACK && loadAdOnlyLayout.getVisibility() == View.VISIBLE) {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void configureAd(SplashAD splashAD) {
        BiddingHelper.reportBidding(splashAD);
        // The bid ECPM of 300 is set only in bidding mode, while the bidding report runs either
        // way.
        if (AdHelper.isBiddingMode()) {
            splashAD.setBidECPM(300);
        }
    }

    /**
     * 广告预加载成功回调
     */
    @Override
    public void onADLoaded(long expireTimestamp) {
        adLoaded = true;
        if (DownloadConfirmHelper.useCustomDialog) {
            splashAd.setDownloadConfirmListener(DownloadConfirmHelper.downloadConfirmListener);
        }
        if (loadAdOnly) {
            displayButton.setEnabled(true);
            // expireTimestamp is on the elapsedRealtime clock; example: 150,500 ms ahead gives 150
            // s, shown as 2分30秒.
            long expireInterval = (expireTimestamp - SystemClock.elapsedRealtime()) / 1000;
            long minutes = expireInterval / 60;
            statusText.setText("加载成功,广告将在:" + minutes + "分" + (expireInterval - 60 * minutes) + "秒后过期，请在此之前展示(showAd)");
        }
        configureAd(splashAd);
    }

    /**
     * 广告展示成功回调
     */
    @Override
    public void onADPresent() {
    }

    /**
     * 广告被关闭的回调
     */
    @Override
    public void onADDismissed() {
        // The zoom-out view that onZoomOut added over this page is removed before leaving.
        if (zoomOutView != null) {
           ViewUtils.removeFromParent(zoomOutView);
        }
        tryJumpHome();
    }

    /**
     * 加载广告出错回调
     */
    @Override
    public void onNoAD(AdError error) {
        final String message = String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(), error.getErrorMsg());

        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
        // In load-only mode before Display is pressed, the error goes to the status text and the
        // page stays, so Refresh can try again.
        if (loadAdOnly && !displayClicked) {
            statusText.setText(message);
            return;
        }

        // 加载广告失败，延迟一段时间后跳走
        long alreadyDelayMills = System.currentTimeMillis() - startTime;//从拉广告开始到onNoAD已经消耗了多少时间
        // Example: a failure after 500 ms waits 1500 ms more; a failure after 2500 ms navigates at
        // once.
        long shouldDelayMills = alreadyDelayMills > 2000 ? 0 : 2000 - alreadyDelayMills;//开屏页至少展示2秒再跳转
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.navigateToHome();
            }
        }, shouldDelayMills);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so a dismissal while the page is in the background does not finish it; onResume
        // completes the jump.
        canFinish = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The splash ad is loaded again whatever the permission result is.
        if (requestCode == 1024 && allPermissionsGranted(grantResults)) {
            loadSplashAd(this, splashContainer, getPosId(), this);
        } else {
            loadSplashAd(this, splashContainer, getPosId(), this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadNotchSetting();
        // Jumps only if canFinish was already set, as by a dismissal while paused; the first
        // onResume after onCreate only sets the flag.
        if (canFinish) {
            tryJumpHome();
        }
        canFinish = true;
    }

    @Override
    public void onZoomOut() {
        // With zoomOutInAnother the ad is handed off through tryJumpHome; otherwise the first
        // child of the splash container is animated inside this window's content view.
        zoomOutReady = true;
        if (zoomOutInAnother) {
            tryJumpHome();
        } else {
            zoomOutView = SplashZoomOutManager.getInstance().startZoomOut(splashContainer.getChildAt(0),
                    findViewById(android.R.id.content), findViewById(android.R.id.content), new SplashZoomOutManager.AnimationCallback() {
                        @Override
                        public void animationStart(int animationTime) {
                        }

                        @Override
                        public void animationEnd() {
                            splashAd.zoomOutAnimationFinish();
                        }
                    });
            // The splash layout is hidden, leaving the zoom-out view over the content.
            findViewById(R.id.splash_main).setVisibility(View.GONE);
        }
    }

    @Override
    public void onZoomOutPlayFinish() {
        navigateToHome();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.splash_load_ad_close) {
            this.adLoaded = false;
            this.navigateToHome();
        } else if (id == R.id.is_ad_valid_button) {
            AdHelper.checkAdValid(this.adLoaded, this.splashAd != null && this.splashAd.isValid(), false);
        } else if (id == R.id.splash_load_ad_refresh) {
            // Refresh fetches again with the same SplashAD, clears the loaded and clicked flags
            // and disables Display until the next onADLoaded.
            this.adLoaded = false;
            this.displayClicked = false;
            if (fullScreen) {
                splashAd.fetchFullScreenAdOnly();
            } else {
                splashAd.fetchAdOnly();
            }
            statusText.setText(R.string.splash_loading);
            displayButton.setEnabled(false);
        } else if (id == R.id.splash_load_ad_display) {
            // Leaving load-only mode lets updateSystemUi hide the bars, and displayClicked makes a
            // later onNoAD navigate home instead of only updating the status.
            this.loadAdOnly = false;
            updateSystemUi();
            loadAdOnlyLayout.setVisibility(View.GONE);
            displayClicked = true;
            if (fullScreen) {
                splashAd.showFullScreenAd(splashContainer);
            } else {
                splashAd.showAd(splashContainer);
            }
        }
    }

    /**
     * 根据是否只拉取广告更新系统ui
     */
    private void updateSystemUi() {
        // The bars are hidden only while showing the ad with notch adaptation on; otherwise they
        // are shown again.
        if (!this.loadAdOnly && notchAdaptation) {
            hideSystemUi();
        } else {
            showSystemUi();
        }
    }

    /**
     * 恢复显示系统status-bar和navigation-bar
     */
    private void showSystemUi() {
        final Window window = getWindow();
        // Keeping only LAYOUT_STABLE clears the hide flags and brings the bars back; the listener
        // stays so later changes still go through updateSystemUi.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> updateSystemUi());
    }

    private String getPosId() {
        return "YOUR_GDT_SPLASH_POS_ID";
    }
}
