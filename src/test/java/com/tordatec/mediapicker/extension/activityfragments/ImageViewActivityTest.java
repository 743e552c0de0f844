/*
 * Tests ImageViewActivity opened on one media URI through the "showUri" extra. The delete test
 * checks FakeMediaStore for the removed URI, PickerResultHolder's callback for a single true
 * result, and that the viewer finishes. The share test unwraps the chooser to an ACTION_SEND
 * intent. That intent must carry an image type, the URI as its stream and read permission.
 */
package com.tordatec.mediapicker.extension.activityfragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.picker.activity.FakeMediaStore;

import java.util.ArrayList;
import java.util.List;

import pickerresult.PickerResultHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The single-image viewer: delete and share. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {
    private final Uri uri = Uri.parse("content://media/external/images/media/7");

    private ImageViewActivity open() {
        // setClassName gives the intent an explicit component in the app's package.
        Intent intent = new Intent().setClassName("com.tordatec.meimktds", ImageViewActivity.class.getName()).putExtra("showUri", uri);
        return Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
    }

    @Test
    public void deleteRemovesTheMediaTellsTheCallerAndCloses() {
        // Installed with no ids, so queries return no rows; only the recorded deletes matter here.
        FakeMediaStore store = FakeMediaStore.install();
        List<Object> results = new ArrayList<>();
        // Every result the viewer reports is collected here, in order.
        PickerResultHolder.getInstance().setResultCallback(results::add);
        ImageViewActivity viewer = open();
        viewer.findViewById(R.id.tv_actionBar_del).performClick();
        assertEquals(List.of(uri), store.deleted);
        assertEquals(List.of(true), results);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void shareOpensTheChooserWithTheImage() {
        ImageViewActivity viewer = open();
        viewer.findViewById(R.id.iv_actionBar_share).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read grant is what lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
