/*
 * Builds an exit dialog inside an overlay root and hands its content container to the shared
 * PopupManager for display. Setters only store options in fields, and later steps read them:
 * createRoot reads fullScreen, inflateExitDialog reads horizontal, and bindButtons reads the
 * colour, texts and button flag. addViews needs createRoot and inflateExitDialog to have run
 * first, while calling addAdView beforehand is optional. Gravity and width then adjust the
 * container's layout params, and button clicks and report send action codes back to PopupManager
 * along with this controller.
 */
package ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordatec.baselibrary.applications.BaseApplication;
import com.tordatec.popwindow.R;

import manager.PopupManager;
import overlay.OverlayRoot;
import screen.ScreenUtils;

public class PopupController {

    public final Activity activity;
    public final Context context;
    public final LayoutInflater inflater;

    public boolean horizontal = false;
    public boolean transparent = false;
    public boolean buttonsVisible = true;
    public String yesText = null;
    public View.OnClickListener yesListener = null;
    public String noText = null;
    public View.OnClickListener noListener = null;
    public int backgroundColor = Color.parseColor("#bf000000");
    public boolean fullScreen = true;
    public ViewGroup rootView;
    public View dialogView;
    public ViewGroup adView;
    public TextView yesButton;
    public TextView noButton;
    public RelativeLayout containerView;
    public RelativeLayout backView;
    public FrameLayout adContainer;

    public PopupController(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        context = null;
    }

    public static PopupController create(Activity activity) {
        return new PopupController(activity);
    }

    public PopupController addAdView() {
        //获取广告视图
        View adViewContainer = inflater.inflate(R.layout.ad_container_layout, null);
        // Only the view with id ad_container is kept, and getAdView returns it so callers can fill
        // it.
        adView = adViewContainer.findViewById(R.id.ad_container);
        return this;
    }

    public PopupController inflateExitDialog() {
        // horizontal must be set before this call, because it only chooses which layout is
        // inflated here.
        if (horizontal) {
            this.dialogView = inflater.inflate(R.layout.exit_dialog_layout_horizontal, null);
        } else {
            this.dialogView = inflater.inflate(R.layout.exit_dialog_layout, null);
        }

        backView = dialogView.findViewById(R.id.exit_back_view);

        containerView = dialogView.findViewById(R.id.exit_container);
        // The container stays hidden here, and it is the view later handed to PopupManager.show.
        containerView.setVisibility(View.INVISIBLE);

        adContainer = dialogView.findViewById(R.id.exit_adcontainer);
        yesButton = dialogView.findViewById(R.id.exit_yes);
        noButton = dialogView.findViewById(R.id.exit_no);

        return this;
    }

    /**
     * 添加广告视图
     */
    public PopupController addViews() {
        // The ad view is created lazily when addAdView was not called earlier, so callers may skip
        // that step.
        if (adView == null) {
            addAdView();
        }
        //将广告视图添加到自定义对话框
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // adContainer comes from inflateExitDialog and rootView from createRoot, so both calls
        // must precede this one or these fields are still null.
        adContainer.addView(adView, params);

        rootView.addView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return this;
    }


    public PopupController show(int fromDegrees, double offsetX, double offsetY) {
        // Only the container, not the root or the dialog, goes to the shared PopupManager together
        // with the angle and offsets.
        PopupManager.getInstance().show(fromDegrees, containerView, offsetX, offsetY);
        return this;
    }

    public void setShown(boolean shown) {
    }

    public void report(int action) {
        // Passes the action code and this controller to PopupManager, and both buttons report code
        // 2.
        PopupManager.getInstance().onAction(action, this);
    }

    public ViewGroup getAdView() {
        return adView;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public RelativeLayout getContainerView() {
        return containerView;
    }

    public View getDialogView() {
        return dialogView;
    }

    public PopupController setTransparent(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    public PopupController setGravity(int gravity) {
        applyGravity(containerView, gravity);
        return this;
    }

    public PopupController setWidthRatio(float widthRatio) {
        applyWidth(containerView, widthRatio);
        return this;
    }

    public PopupController applyGravity(ViewGroup container, int gravity) {
        // The cast expects the container to sit in a RelativeLayout, as it does in the inflated
        // dialog. Rules are added to the existing params, so calling this again keeps the earlier
        // rules as well.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        switch (gravity) {
            case 0:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case 1:
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case 2:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
        }
        return this;
    }

    public PopupController applyWidth(ViewGroup container, float widthRatio) {
        // Example: with screenWidth 1080 and a ratio of 0.9, portrait gives 972. If dpToPx returns
        // 270 for 90, horizontal gives (1080 + 270) × 0.9 = 1215, and the int cast truncates any
        // fraction.
        int base = ScreenUtils.screenWidth;
        int width;
        if (horizontal) {
            base = base + ScreenUtils.dpToPx(BaseApplication.getContext(), 90);
            width = (int) (base * widthRatio);
        } else {
            width = (int) (base * widthRatio);
        }
        // The existing params object is changed in place rather than replaced.
        container.getLayoutParams().width = width;
        return this;
    }

    public PopupController setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public PopupController setButtonsVisible(boolean buttonsVisible) {
        this.buttonsVisible = buttonsVisible;
        return this;
    }

    public PopupController bindButtons() {
        // Transparency overrides any colour set earlier, and the field keeps it transparent
        // afterwards.
        if (transparent) {
            backgroundColor = Color.TRANSPARENT;
        }
        backView.setBackgroundColor(backgroundColor);
        // One flag controls both buttons, and each click runs the caller's listener if there is
        // one, then reports action 2.
        if (buttonsVisible) {
            // A null text keeps the label defined in the layout.
            if (yesText != null) {
                yesButton.setText(yesText);
            }
            yesButton.setVisibility(View.VISIBLE);
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a listener set after bindButtons still
                    // runs.
                    if (yesListener != null) {
                        yesListener.onClick(v);
                    }
                    report(2);
                }
            });
        } else {
            yesButton.setVisibility(View.GONE);
        }

        if (buttonsVisible) {
            if (noText != null) {
                noButton.setText(noText);
            }
            noButton.setVisibility(View.VISIBLE);
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (noListener != null) {
                        noListener.onClick(v);
                    }
                    report(2);
                }
            });
        } else {
            noButton.setVisibility(View.GONE);
        }
        return this;
    }

    public PopupController setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        return this;
    }

    public PopupController setNoText(String noText) {
        this.noText = noText;
        return this;
    }

    public PopupController setNoListener(View.OnClickListener noListener) {
        this.noListener = noListener;
        return this;
    }

    public PopupController setYesListener(View.OnClickListener yesListener) {
        this.yesListener = yesListener;
        return this;
    }

    public PopupController setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public PopupController setYesText(String yesText) {
        this.yesText = yesText;
        return this;
    }

    public PopupController createRoot() {
        // fullScreen must be set before this call, because this is the only step that reads it.
        rootView = OverlayRoot.create(activity, fullScreen);
        return this;
    }
}
