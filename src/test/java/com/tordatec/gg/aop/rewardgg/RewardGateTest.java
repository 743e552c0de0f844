/*
 * Robolectric tests of the reward-video gate in front of HomeActivity's process button and reward
 * icon. tap compares the latest AlertDialog before and after a click to tell whether a dialog came
 * up, and checks its message. answer presses a button, runs the main looper and checks that
 * AdGGExt's rewardVideoAd field is null. The process test declines, then accepts, then follows the
 * started picker with one photo back to a visible ProcessFragment; a later tap skips the dialog.
 * Every activity opened is kept so close can destroy it.
 */
package com.tordatec.gg.aop.rewardgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.tordatec.gg.AdGGExt;
import com.tordatec.mediapicker.extension.activityfragments.SelectPhotoActivity;
import com.tordatec.meimktds.HomeActivity;
import com.tordatec.meimktds.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.Preferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The reward gate of the process button and the reward icon, from HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class RewardGateTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Field initializers run in order for each test instance, so opened must be declared first for
     * open to add Home to it.
     */
    private final HomeActivity home = open(HomeActivity.class, null);

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Their bus observers would otherwise answer later tests' ad events. */
    @After
    public void close() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
    }

    /** Taps the view; returns the 注意 dialog it brings, or null. */
    private AlertDialog tap(View view, String text) {
        // The shadow keeps returning the last dialog shown, so only a change of identity shows
        // that this click brought a new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        view.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        if (ask == before) {
            return null;
        }
        // The message is checked only when a dialog came up, so a null text is fine where none is
        // expected.
        assertEquals(text, shadowOf(ask).getMessage().toString());
        return ask;
    }

    /** Answers the dialog and lets the video load, play, reward and close. */
    private void answer(AlertDialog ask, int button) throws Exception {
        ask.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Field rewardVideoAd = AdGGExt.class.getDeclaredField("rewardVideoAd");
        rewardVideoAd.setAccessible(true);
        // A null field after the looper has run shows the video went through and was released.
        assertNull(rewardVideoAd.get(AdGGExt.getInstance()));
    }

    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void processButtonAsksOnFirstUseThenPicksIntoProcessFragment() throws Exception {
        View process = home.findViewById(R.id.btn_homecompress);
        // Declining starts no activity and gives no reward toast.
        answer(tap(process, "第一次使用此功能将有短视频广告。"), DialogInterface.BUTTON_NEGATIVE);
        assertNull(started());
        assertFalse(ShadowToast.showedToast("激励onRewardedAdClosed！"));

        answer(tap(process, "第一次使用此功能将有短视频广告。"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowToast.showedToast("激励onRewardedAdClosed！"));
        // The accepted reward is stored under "sp_reward", which later taps rely on to skip the
        // dialog.
        assertEquals(true, Preferences.get("sp_reward", false));
        // The picker covers Home as on a device: paused, stopped, its state saved; resumed after.
        opened.get(0).pause().stop().saveInstanceState(new Bundle());
        SelectPhotoActivity select = open(SelectPhotoActivity.class, started());
        // A real 40 x 30 PNG file for the picker to hand back as the chosen image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        select.onImagesSelected(new ArrayList<>(Collections.singletonList(Uri.fromFile(photo))));
        // Home is brought back to the front before the looper runs what the picker's result
        // queued.
        opened.get(0).restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("ProcessFragment").isVisible());

        // With the reward stored, the tap brings no dialog and opens the picker straight away.
        assertNull(tap(process, null));
        assertEquals(SelectPhotoActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void rewardIconAsksWithItsOwnTextAndPlaysTheVideo() throws Exception {
        ArrayList<View> icon = new ArrayList<>();
        // The reward icon is found by its text, "激励视频".
        home.getWindow().getDecorView().findViewsWithText(icon, "激励视频", View.FIND_VIEWS_WITH_TEXT);
        answer(tap(icon.get(0), "感谢惠顾广告！继续吗？"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowToast.showedToast("激励onRewardedAdClosed！"));
        // Unlike the process button, the reward icon starts no activity after the video.
        assertNull(started());
    }
}
