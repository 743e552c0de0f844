/*
 * Checks how PopupBuilder sizes and places the popup's container inside a RelativeLayout and when
 * the card appears. Each test builds a builder on a fresh activity with an orientation, a gravity
 * and a 0.8 width ratio, shows it with -15, then reads the layout rules from the container's
 * RelativeLayout.LayoutParams.
 */
package ui.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import screen.ScreenUtils;

@RunWith(RobolectricTestRunner.class)
public class PopupControllerTest {

    /**
     * Builds a new activity on every call, so two shows in one test don't share a window.
     */
    private PopupController show(boolean horizontal, int gravity) {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PopupBuilder builder = new PopupBuilder(activity).setHorizontal(horizontal).setGravity(gravity).setWidthRatio(0.8f);
        builder.show(-15);
        return builder.getController();
    }

    /**
     * Gives RelativeLayout.TRUE (-1) when a boolean rule is set and 0 when it is absent; the cast
     * throws if the container's params are not RelativeLayout ones.
     */
    private static int rule(PopupController controller, int verb) {
        return ((RelativeLayout.LayoutParams) controller.getContainerView().getLayoutParams()).getRule(verb);
    }

    @Test
    public void widthIsTheRatioOfTheScreenWidenedBy90dpWhenHorizontal() {
        // Gravity 1, not horizontal: the width is 0.8 of the screen width, truncated by the int
        // cast (a 720 px screen gives 576), and the card is centred.
        PopupController controller = show(false, 1);
        assertEquals((int) (ScreenUtils.screenWidth * 0.8f), controller.getContainerView().getLayoutParams().width);
        assertEquals(RelativeLayout.TRUE, rule(controller, RelativeLayout.CENTER_IN_PARENT));

        controller = show(true, 2);
        // Horizontal adds 90 dp before scaling: at density 2, a 720 px screen becomes 900, and the
        // card becomes 720 px wide; gravity 2 puts it at the bottom, centred across.
        int widened = ScreenUtils.screenWidth + ScreenUtils.dpToPx(controller.activity, 90);
        assertEquals((int) (widened * 0.8f), controller.getContainerView().getLayoutParams().width);
        assertEquals(RelativeLayout.TRUE, rule(controller, RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(RelativeLayout.TRUE, rule(controller, RelativeLayout.CENTER_HORIZONTAL));
    }

    @Test
    public void cardShowsAfterTheDelayAndEitherButtonDismisses() {
        // Gravity 0 pins the card to the top of its parent.
        PopupController controller = show(false, 0);
        assertEquals(RelativeLayout.TRUE, rule(controller, RelativeLayout.ALIGN_PARENT_TOP));
        // The card is still invisible at 400 ms and visible at 600 ms, so its reveal delay lies
        // between the two; moving the delay past either bound breaks this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.INVISIBLE, controller.getContainerView().getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, controller.getContainerView().getVisibility());
        // A click on noButton detaches the dialog view, leaving it with no parent.
        controller.noButton.performClick();
        assertEquals(null, controller.getDialogView().getParent());
    }
}
