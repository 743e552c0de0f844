/*
 * Robolectric tests of the splash screen, the router and the screen scaling. The splash tests
 * advance the main looper's clock and read the application's queue of started activities through
 * homeOpened. The router test checks that RouterHelper starts only a known path and runs its
 * callback only then. The scaling test checks the density set from a 750-unit design width. The
 * last test checks that a failed ad still holds the splash for two seconds.
 */
package com.tordatec.gg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;
import com.tordatec.meimktds.HomeActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import base.RouterHelper;
import config.FeatureFlags;
import screen.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static boolean homeOpened() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity takes the intent off the queue, so a second call right after a
        // true one returns false.
        return next != null && next.getComponent().getClassName().equals(HomeActivity.class.getName());
    }

    @Test
    public void splashShowsTheAdThenAsksForHome() {
        assertTrue(FeatureFlags.isEnabled());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = splash.findViewById(R.id.splash_container);
        // The ad has been placed in the container as its first child, a TextView reading "广告".
        assertEquals("广告", ((TextView) container.getChildAt(0)).getText().toString());
        assertFalse(homeOpened());
        // Home opens only after three seconds of looper time, not right after the ad shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(homeOpened());
        assertFalse(homeOpened());
        assertTrue(splash.isFinishing());

        // Asked not to start the demo list, the splash only finishes.
        SplashActivity alone = Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("need_start_demo_list", false)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(homeOpened());
        assertTrue(alone.isFinishing());
    }

    @Test
    public void routerOpensTheActivityWithThePathAndLosesOthers() {
        Application app = RuntimeEnvironment.getApplication();
        boolean[] arrived = new boolean[1];
        RouterHelper.navigate("/comcayergg/SplashActivity", postcard -> arrived[0] = true);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(arrived[0]);

        arrived[0] = false;
        RouterHelper.navigate("/comcayergg/NoSuchActivity", postcard -> arrived[0] = true);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(arrived[0]);
    }

    @Test
    public void startScalesTheDisplayToA750UnitDesignWidth() {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, ScreenUtils.screenWidth);
        // For example, a 1080 px wide display gives density 1.44, so 750 dp become 1080 px.
        assertEquals(metrics.widthPixels / 750f, metrics.density, 1e-6);
        assertEquals(metrics.widthPixels, ScreenUtils.dpToPx(RuntimeEnvironment.getApplication(), 750));
    }

    @Test
    public void failedAdKeepsTheSplashAtLeastTwoSeconds() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        Field startTime = SplashActivity.class.getDeclaredField("startTime");
        startTime.setAccessible(true);
        // With startTime set to now, the failure handler waits out the rest of two seconds: 1800
        // ms of looper time is too little and 2100 ms is enough.
        startTime.set(splash, System.currentTimeMillis());
        splash.onNoAD(new AdError(4011, "no fill"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertFalse(homeOpened());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(homeOpened());

        // With 2500 ms already past the two seconds, home opens on a plain idle with no clock
        // advance.
        startTime.set(splash, System.currentTimeMillis() - 2500);
        splash.onNoAD(new AdError(4011, "no fill"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(homeOpened());
    }
}
