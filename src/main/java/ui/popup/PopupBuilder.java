/*
 * Collects popup options and passes them to a PopupController made for the activity. show copies
 * the stored options onto the controller, builds the dialog and returns the ad view at once, while
 * the reveal runs half a second later through a Handler. build on its own copies only gravity and
 * width ratio, so every other option comes from whatever the controller already holds.
 */
package ui.popup;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

public class PopupBuilder {

    public final Activity activity;
    public final PopupController controller;
    public boolean horizontal = false;
    public boolean transparentBackground = false;
    public boolean buttonsVisible = true;
    public String yesText = null;
    public View.OnClickListener yesListener = null;
    public String noText = null;
    public View.OnClickListener noListener = null;
    public int backgroundColor = Color.parseColor("#bf000000");
    /**
     * These offsets are passed unchanged to the controller's show once the delay ends.
     */
    public double offsetX = 8;
    public double offsetY = 2;
    public boolean fullScreen = true;
    public float widthRatio = 1f;
    /**
     * Gravity 0 aligns to the top, 1 centres and 2 aligns to the bottom; applyGravity adds no rule
     * for other values.
     */
    public int gravity = 1;

    public PopupBuilder(Activity activity) {
        this.activity = activity;
        this.controller = PopupController.create(activity);
    }

    public ViewGroup build() {
        // The order matters: createRoot must run before addViews attaches the dialog, and
        // inflateExitDialog must run before bindButtons and the gravity and width steps, which all
        // use its views.
        this.controller.createRoot()
                .inflateExitDialog()
                .addAdView()
                .addViews()
                .bindButtons()
                .setGravity(gravity)
                .setWidthRatio(widthRatio);
        return controller.getAdView();
    }

    /**
     * new Handler() binds to the calling thread's Looper, so show has to be called on a thread
     * that has one, such as the main thread.
     */
    public ViewGroup show(final int fromDegrees) {
        // The options must reach the controller before build, because inflation reads horizontal
        // and createRoot reads fullScreen.
        controller
                .setHorizontal(horizontal)
                .setTransparent(transparentBackground)
                .setButtonsVisible(buttonsVisible)
                .setBackgroundColor(backgroundColor)
                .setYesText(yesText)
                .setNoText(noText)
                .setYesListener(yesListener)
                .setNoListener(noListener)
                .setFullScreen(fullScreen);
        ViewGroup adView = build();
        //弹出对话框
        // The controller is shown 500 ms later, while the ad view is returned at once so the
        // caller can fill it in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                controller.show(fromDegrees, offsetX, offsetY);
            }
        }, 500);
        return adView;
    }

    public PopupController getController() {
        return controller;
    }

    public PopupBuilder setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        return this;
    }

    public PopupBuilder setNoText(String noText) {
        this.noText = noText;
        return this;
    }

    public PopupBuilder setNoListener(View.OnClickListener noListener) {
        this.noListener = noListener;
        return this;
    }

    public PopupBuilder setYesListener(View.OnClickListener yesListener) {
        this.yesListener = yesListener;
        return this;
    }

    public PopupBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public PopupBuilder setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }

    public PopupBuilder setYesText(String yesText) {
        this.yesText = yesText;
        return this;
    }


}
