/*
 * startZoomOut moves the splash view onto the decor view at its current screen position. It
 * animates the view to a third of the window's width in the bottom-right corner, then rehosts it
 * at full scale inside a SplashZoomOutLayout placed on the same spot in the given container. The
 * callback hears the duration at the start and is told again once the view is rehosted.
 * setSplashInfo only keeps the ad and views in the singleton.
 */
package splashhelper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.tordatec.gg.qq.util.SplashZoomOutLayout;

import viewutil.ViewUtils;

/**
 * Shrinks the splash ad into a small draggable window (SplashZoomOutLayout) at the bottom right.
 */
public class SplashZoomOutManager {
    public static final int ANIMATION_TIME = 300;
    public static final int MARGIN = 16;
    private static final SplashZoomOutManager instance = new SplashZoomOutManager();
    public SplashAD splashAD;
    public View splashView;
    public View decorView;

    public static SplashZoomOutManager getInstance() {
        return instance;
    }

    /** Keeps the ad and its views so that another window can continue the zoom-out. */
    public void setSplashInfo(SplashAD splashAD, View splashView, View decorView) {
        this.splashAD = splashAD;
        this.splashView = splashView;
        this.decorView = decorView;
    }

    public ViewGroup startZoomOut(View splash, ViewGroup decorView, ViewGroup zoomOutContainer, AnimationCallback callback) {
        // A null splash or container returns null without calling the callback.
        if (splash == null || zoomOutContainer == null) {
            return null;
        }
        int width = decorView.getWidth() / 3;
        int height = decorView.getHeight() / 3;
        int[] location = new int[2];
        // The screen position is read before the view is detached.
        splash.getLocationOnScreen(location);
        ViewUtils.removeFromParent(splash);
        decorView.addView(splash, new FrameLayout.LayoutParams(splash.getWidth(), splash.getHeight()));
        splash.setX(location[0]);
        splash.setY(location[1]);
        SplashZoomOutLayout zoomOutLayout = new SplashZoomOutLayout(splash.getContext(), MARGIN);
        // Scaling by width alone keeps the aspect ratio. A 1080-wide splash in a 1080x1920 window
        // gets a scale of 1/3, which makes it 360 wide; the zero check avoids dividing by zero
        // before layout.
        float scale = splash.getWidth() == 0 ? 1f : (float) width / splash.getWidth();
        // The pivot sits at the top left so that the animated x and y place the scaled view's
        // top-left corner.
        splash.setPivotX(0);
        splash.setPivotY(0);
        callback.animationStart(ANIMATION_TIME);
        // Target x is the window width minus the small width minus MARGIN pixels; for example,
        // 1080 - 360 - 16 = 704.
        splash.animate()
                .scaleX(scale)
                .scaleY(scale)
                .x(decorView.getWidth() - width - MARGIN)
                .y(decorView.getHeight() - height - MARGIN)
                .setDuration(ANIMATION_TIME)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewUtils.removeFromParent(splash);
                        // Scale and offset are reset because the layout params of width by height
                        // now give the small size.
                        splash.setScaleX(1);
                        splash.setScaleY(1);
                        splash.setX(0);
                        splash.setY(0);
                        zoomOutLayout.addView(splash, new FrameLayout.LayoutParams(width, height));
                        zoomOutContainer.addView(zoomOutLayout, new FrameLayout.LayoutParams(width, height));
                        zoomOutLayout.setX(decorView.getWidth() - width - MARGIN);
                        zoomOutLayout.setY(decorView.getHeight() - height - MARGIN);
                        callback.animationEnd();
                    }
                })
                .start();
        // The layout is returned right away, while it still has no parent until the animation
        // ends.
        return zoomOutLayout;
    }

    public interface AnimationCallback {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
