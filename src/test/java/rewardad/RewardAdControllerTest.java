/*
 * Checks, under Robolectric, how RewardAdController reports rewards to its RewardVideoAd.Callback
 * and when it refuses showRewardAd. The tests call the controller's reward listener and its
 * adManager directly instead of waiting on the SDK, so only the paths they call run. Each value
 * that onRewardVideoGG receives is appended to results in order, so the assertions see both how
 * many reports came and what each one carried.
 */
package rewardad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardAdControllerTest {
    /**
     * Lives for one test, and the assertions compare the whole list, so a second load's report
     * lands after the first.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * setup() runs the activity through create, start, resume and visible, so the controller gets
     * a live activity and toasts can be read back.
     */
    private final Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final RewardAdController controller = new RewardAdController(activity);

    /**
     * Starts a load whose callback records only the onRewardVideoGG value; the detail callback
     * drops whatever it gets.
     */
    private void load() {
        controller.loadAd(new RewardVideoAd.Callback() {
            @Override
            public void onRewardVideoGG(Object value) {
                results.add(value);
            }

            @Override
            public void onRewardVideoGG_Detail(Object value) {
            }
        });
    }

    @Test
    public void serverSideVerifiedRewardIsReportedOnClose() {
        // The load is posted and left waiting: only the server-side branch runs.
        load();
        // The item marks itself server-verified only through its custom data, and its rewardVerify
        // does nothing, yet the report below is true.
        controller.rewardListener.onRewardVerify(new RewardItem() {
            @Override
            public Map<String, Object> getCustomData() {
                return Collections.singletonMap("isGroMoreServerSideVerify", true);
            }

            @Override
            public void rewardVerify() {
            }
        });
        // No report is expected between verify and close; the single true appears only once
        // onRewardedAdClosed runs.
        controller.rewardListener.onRewardedAdClosed();
        assertEquals(Collections.singletonList(true), results);

        // A failed load reports once, with no reward.
        load();
        // The failure goes straight into the adManager's load callback, and the list must read
        // [true, false], so the earlier reward is not reported again.
        controller.adManager.loadCallback.onRewardVideoLoadFail(new AdError(20005, "no fill"));
        assertEquals(Arrays.asList(true, false), results);
    }

    @Test
    public void showNeedsBothTheControllerAndTheAdReady() {
        // With nothing loaded, the controller refuses with a toast, and the test compares the text
        // exactly, so changing the message breaks it.
        controller.showRewardAd();
        assertEquals("请先加载广告", ShadowToast.getTextOfLatestToast());

        // Loaded without loadAd: cached, not shown; then the ad itself stops being ready.
        controller.adManager.loadAdWithCallback(controller.unitId, controller.orientation);
        // Runs the posted load task, which sets the ad's ready flag and calls onRewardVideoAdLoad,
        // then onRewardVideoCached; after that the controller's adReady is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.adReady);
        // Only the SDK ad's own flag drops; the toast below shows that showRewardAd also checks
        // the ad's readiness, not just adReady.
        controller.adManager.getGMRewardAd().ready = false;
        controller.showRewardAd();
        assertEquals("当前广告不满足show的条件", ShadowToast.getTextOfLatestToast());
        // A refused show leaves adReady set, so a later show can still be tried.
        assertTrue(controller.adReady);
    }
}
