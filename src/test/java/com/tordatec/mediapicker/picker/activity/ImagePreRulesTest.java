/*
 * Tests ImagePreActivity opened from the picker on one item of ItemManager's list. Back returns
 * code 7 with the shown URI. Delete in selection mode 2 returns code 5 without touching the store.
 * The select control keeps to SelectionManager's limit. Before each test the config and selection
 * are reset, the limit is set to one and the list holds a, a PlaceholderItem, b and c; after it
 * they are reset again, since these singletons outlive a test.
 */
package com.tordatec.mediapicker.picker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tordatec.mediapicker.R;

import java.util.ArrayList;
import java.util.List;

import entity.MediaItem;
import manager.ItemManager;
import mediapicker.PickerConfig;
import mediapicker.SelectionManager;
import model.PlaceholderItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ImagePreActivity's start page, its result codes, and the selection limit behind its check. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreRulesTest {
    private final MediaItem a = item("a");
    private final MediaItem b = item("b");
    private final MediaItem c = item("c");

    private static MediaItem item(String name) {
        return new MediaItem(Uri.parse("content://media/external/images/media/" + name), "image/jpeg", 0, 2, 2);
    }

    @Before
    public void listItems() {
        PickerConfig.getInstance().reset();
        SelectionManager.getInstance().clearSelection();
        SelectionManager.getInstance().setMaxCount(1);
        List<Object> items = new ArrayList<>();
        items.add(a);
        // A non-media entry kept in the list between a and b.
        items.add(new PlaceholderItem());
        items.add(b);
        items.add(c);
        ItemManager.getInstance().setItems(items);
    }

    @After
    public void dropSettings() {
        PickerConfig.getInstance().reset();
        SelectionManager.getInstance().clearSelection();
    }

    private ImagePreActivity open(Uri uri, boolean fromPicker) {
        Intent intent = new Intent().putExtra("imageUri", uri).putExtra("FROM_ImagePickerActivity", fromPicker);
        return Robolectric.buildActivity(ImagePreActivity.class, intent.setClassName("com.tordatec.meimktds", ImagePreActivity.class.getName())).setup().get();
    }

    private static Uri resultUri(Activity activity) {
        // The shown URI comes back in the result intent's "currenturi" extra.
        return shadowOf(activity).getResultIntent().getParcelableExtra("currenturi");
    }

    @Test
    public void backClosesWithCode7AndTheShownUri() {
        ImagePreActivity pre = open(b.getUri(), true);
        pre.findViewById(R.id.iv_actionBar_back).performClick();
        assertEquals(7, shadowOf(pre).getResultCode());
        assertEquals(b.getUri(), resultUri(pre));
    }

    @Test
    public void deleteFromThePickerAsksWithCode5AndKeepsTheFile() {
        PickerConfig.getInstance().setSelectionMode(2);
        FakeMediaStore store = FakeMediaStore.install();
        ImagePreActivity pre = open(a.getUri(), true);
        pre.deleteView.performClick();
        assertEquals(5, shadowOf(pre).getResultCode());
        assertEquals(a.getUri(), resultUri(pre));
        // The store records no delete: the activity leaves it to its caller, which it tells with
        // code 5.
        assertTrue(store.deleted.isEmpty());
    }

    @Test
    public void checkStopsAtTheMaximum() {
        PickerConfig.getInstance().setSelectionMode(2);
        ImagePreActivity pre = open(a.getUri(), true);
        // The first check selects a and reaches the limit of one without closing the activity.
        pre.selectLayout.performClick();
        assertTrue(SelectionManager.getInstance().isSelected(a));
        assertFalse(pre.isFinishing());

        pre.viewPager.setCurrentItem(1);
        // A second check on another page is refused with a toast, because one image is already
        // selected.
        pre.selectLayout.performClick();
        assertFalse(SelectionManager.getInstance().isSelected(b));
        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast());

        pre.viewPager.setCurrentItem(0);
        // Checking a again clears it, so the control toggles.
        pre.selectLayout.performClick();
        assertFalse(SelectionManager.getInstance().isSelected(a));
    }
}
