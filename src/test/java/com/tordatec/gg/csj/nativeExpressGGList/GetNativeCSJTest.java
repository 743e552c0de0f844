package com.tordatec.gg.csj.nativeExpressGGList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tordatec.gg.GlobalAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adloader.NativeAdLoader;
import bean.NativeAdData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetNativeCSJTest {
    private final List<List<NativeAdData>> emitted = new ArrayList<>();

    @Before
    public void clearAds() {
        // Earlier tests may leave a load in the shared queue and screens listening on the bus.
        GetNativeCSJ.getInstance().initTaskManager();
        // Cleared so the comparison with the global list sees only this test's ads.
        GlobalAd.getInstance().getAdList().clear();
    }

    private void load(int count) {
        // Each emission is copied as it comes.
        GetNativeCSJ.getInstance().configure(count, 300, true).observeAds().subscribe(ads -> emitted.add(new ArrayList<>(ads)));
    }

    @Test
    public void emitsOnceWhenItsCountOfAdsHasRendered() {
        load(2);
        // Another caller resets the shared count while the load is queued.
        GetNativeCSJ.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        // One emission of two ads shows the load kept the count it was configured with.
        assertEquals(1, emitted.size());
        assertEquals(2, emitted.get(0).size());
        assertEquals(emitted.get(0), GlobalAd.getInstance().getAdList());
        // Width follows the 300 passed to configure.
        assertEquals(300, (int) emitted.get(0).get(0).getWidth());
    }

    @Test
    public void nextLoadRunsAfterFinishOrAfterTheDuration() {
        load(1);
        load(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Both loads ran in turn, each emitting once.
        assertEquals(2, emitted.size());

        // The first load never renders: the second waits for the first's 3000 ms.
        load(1);
        load(1);
        // Starts only the third load. Destroying the loader keeps it from ever rendering.
        shadowOf(Looper.getMainLooper()).runOneTask();
        NativeAdLoader.getInstance().destroy();
        // At 2900 ms the fourth load is still waiting. 200 ms more passes 3000 ms and it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(2, emitted.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(3, emitted.size());
    }
}
