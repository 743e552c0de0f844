package com.tordatec.gg.aop.appexitgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.csj.nativeExpressGGList.GetNativeCSJ;
import com.tordatec.meimktds.HomeActivity;
import com.tordatec.popwindow.R;
import com.tordatec.privacy.MoreActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The exit dialog as HomeActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    private ActivityController<HomeActivity> opened;
    private HomeActivity home;

    @Before
    public void openHome() {
        // A load left queued by an earlier test would block the shared queue for good: the looper
        // reset between tests drops its timeout.
        GetNativeCSJ.getInstance().initTaskManager();
        // setup() takes the activity to resumed, so its views and bus observers are live.
        opened = Robolectric.buildActivity(HomeActivity.class).setup();
        home = opened.get();
    }

    /** Its bus observers would otherwise answer later tests' ad events. */
    @After
    public void closeHome() {
        opened.destroy();
    }

    /** Runs the looper while the ad loads on its thread; the dialog's card shows after 500 ms. */
    private View settle(int id) throws InterruptedException {
        // 30 rounds give 3 s of looper time, well past the 500 ms delay. The sleep gives the
        // loader's own thread real time, which looper time does not advance.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The dialog's views sit in the activity's window, so they are looked up there.
        return home.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void exitButtonShowsTheDialogBackGoesOnExitLeavesTheApp() throws Exception {
        home.findViewById(com.tordatec.meimktds.R.id.btn_exit).performClick();
        assertEquals(View.VISIBLE, settle(R.id.exit_container).getVisibility());
        TextView yes = home.findViewById(R.id.exit_yes);
        TextView no = home.findViewById(R.id.exit_no);
        assertEquals("退出", yes.getText().toString());
        assertEquals("返回", no.getText().toString());
        // The dialog holds exactly one ad view.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.ad_container)).getChildCount());

        // 返回: the dialog goes, its ad is released, and _exit's body refreshes the banner.
        no.performClick();
        // Null means the dialog's views have left the window.
        assertNull(settle(R.id.exit_container));
        assertEquals(View.VISIBLE, home.findViewById(com.tordatec.meimktds.R.id.gg_home).getVisibility());
        assertEquals(GlobalAd.getInstance().getBannerList(), home.bannerPager.data);

        // 退出, with another screen of the app open.
        home.onPrivacySetting(null);
        // Built from the intent Home started, so More is open as it would be on a device.
        Activity more = Robolectric.buildActivity(MoreActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        home.findViewById(com.tordatec.meimktds.R.id.btn_exit).performClick();
        settle(R.id.exit_yes).performClick();
        // Exit finishes every open screen of the app, not only Home.
        assertTrue(home.isFinishing());
        assertTrue(more.isFinishing());

        // Started again, the bare home screen brings the same dialog on back.
        opened.destroy();
        openHome();
        // Back on Home brings the dialog just as the exit button does.
        home.onBackPressed();
        assertEquals("退出", ((TextView) settle(R.id.exit_yes)).getText().toString());
    }
}
