package manager;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import screen.ScreenUtils;
import ui.popup.PopupController;

/**
 * Shows popup cards with their entry animation and handles the cards' button actions.
 */
public class PopupManager {
    private static final PopupManager instance = new PopupManager();

    public static PopupManager getInstance() {
        return instance;
    }

    /**
     * Makes the container visible: the card turns from fromDegrees to
     * upright around its top centre while it slides in from (offsetX, offsetY) dp and fades in.
     */
    public void show(int fromDegrees, View container, double offsetX, double offsetY) {
        container.setVisibility(View.VISIBLE);
        AnimationSet set = new AnimationSet(true);
        // Pivot at half the width and at the top edge, so the card swings from its top centre.
        set.addAnimation(new RotateAnimation(fromDegrees, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f));
        // The offsets are converted from dp with the container's density, and the card ends at its
        // laid-out place.
        set.addAnimation(new TranslateAnimation(ScreenUtils.dpToPx(container.getContext(), (float) offsetX), 0,
                ScreenUtils.dpToPx(container.getContext(), (float) offsetY), 0));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        // All three parts run for these 300 ms, since the set's duration is applied to each child.
        set.setDuration(300);
        container.startAnimation(set);
    }

    /** Action 2 (either button) dismisses the dialog. */
    public void onAction(int action, PopupController controller) {
        // Any other action is ignored.
        if (action == 2) {
            controller.getRootView().removeView(controller.getDialogView());
        }
    }
}
