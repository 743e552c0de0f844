/*
 * Drives HomeActivity under Robolectric: the ad banner and its refresh after the ad cache is
 * cleared, the three privacy links and the policy page they open, and the consent checkbox that
 * gates the crop and compress buttons and is remembered by a later Home instance. Every controller
 * a test builds is recorded so the @After hook destroys it. Two helpers find a view by its exact
 * text and turn a started Intent into the class it targets.
 */
package com.tordatec.meimktds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tordatec.gg.GlobalAd;
import com.tordatec.mediapicker.extension.activityfragments.SelectPhotoActivity;
import com.tordatec.privacy.MoreActivity;
import com.tordatec.privacy.PrivacyPolicyActivity;
import com.tordatec.privacy.TermsActivity;
import com.tordatec.privacy.databinding.ActivityPrivacyPolicyBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Every controller built here, in start order; destroying them after each test keeps no
     * activity alive into the next one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    private HomeActivity startHome() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        started.add(controller);
        // Idling the main looper runs whatever Home posted during setup before the test looks at
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
    }

    /**
     * Depth-first search from the given view for the first TextView whose text equals the string
     * exactly; returns null when nothing matches, so a missing label fails with a
     * NullPointerException at the click.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Loads the class named by the Intent's explicit component; a name that does not load fails
     * the test as an AssertionError rather than a checked exception.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeShowsTheBannerAndOpensThePrivacyScreensByRoute() {
        HomeActivity home = startHome();
        // The banner container is visible and its pager, the first child of bannerPager, has one
        // page per cached banner and at least one page.
        assertEquals(View.VISIBLE, home.mBinding.ggHome.getVisibility());
        ViewPager pages = (ViewPager) home.bannerPager.getChildAt(0);
        assertEquals(GlobalAd.getInstance().getBannerList().size(), pages.getAdapter().getCount());
        assertTrue(pages.getAdapter().getCount() > 0);

        // After the ad cache is cleared, the loop idles up to 50 times by 100 ms, about five
        // simulated seconds, until the ad list refills; one more idle gives the pager time to
        // match the new banner count.
        GlobalAd.getInstance().clear();
        for (int i = 0; i < 50 && GlobalAd.getInstance().getAdList().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(GlobalAd.getInstance().getAdList().size() > 0);
        assertEquals(GlobalAd.getInstance().getBannerList().size(), pages.getAdapter().getCount());

        // Each link is found by its visible label and clicked; the next started Intent shows which
        // screen that label opens.
        withText(home.getWindow().getDecorView(), "隐私设置").performClick();
        assertEquals(MoreActivity.class, classOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        withText(home.getWindow().getDecorView(), "《用户协议》").performClick();
        assertEquals(TermsActivity.class, classOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        withText(home.getWindow().getDecorView(), "《隐私政策》").performClick();
        Intent policy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class, classOf(policy));

        ActivityController<PrivacyPolicyActivity> pageController = Robolectric.buildActivity(PrivacyPolicyActivity.class, policy).setup();
        started.add(pageController);
        PrivacyPolicyActivity page = pageController.get();
        ActivityPrivacyPolicyBinding binding = page.mBinding;
        // The policy page loads a bundled HTML asset into a WebView that is the first child of its
        // container; the back button then finishes the page.
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf((WebView) binding.webViewContainer.getChildAt(0)).getLastLoadedUrl());
        binding.privacyIvBack.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void consentGatesCropAndProcessAndSurvivesARestart() {
        HomeActivity home = startHome();
        CheckBox consent = home.findViewById(R.id.privacy_checkbox);
        // Consent starts checked on this first launch; one click unchecks it and shows a toast.
        assertTrue(consent.isChecked());

        consent.performClick();
        assertEquals("没同意！", ShadowToast.getTextOfLatestToast());
        // With consent withdrawn, crop and compress each show a notice dialog, and no activity is
        // started at all.
        home.mBinding.btnHomecrop.performClick();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertTrue(shadowOf(notice).getMessage().toString().contains("《隐私政策》"));
        notice.dismiss();
        home.mBinding.btnHomecompress.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A new Home instance comes up unchecked, so the withdrawn consent outlives the first
        // screen; checking it again lets crop open the photo selection screen.
        HomeActivity restarted = startHome();
        CheckBox restartedConsent = restarted.findViewById(R.id.privacy_checkbox);
        assertFalse(restartedConsent.isChecked());
        restartedConsent.performClick();
        restarted.mBinding.btnHomecrop.performClick();
        assertEquals(SelectPhotoActivity.class, classOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }
}
