/*
 * Checks how the picker grid's adapter turns a list of an image, a placeholder and a video into
 * adapter positions and view types, with and without a camera tile in front. Each test builds a
 * fresh adapter through one helper; the helper resets the shared picker configuration first,
 * because the camera flag lives in a singleton that every adapter reads.
 */
package com.tordatec.mediapicker.picker.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import entity.MediaItem;
import mediapicker.PickerConfig;
import model.PlaceholderItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The grid's positions: the camera tile first when shown, placeholders as ad rows. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerAdapterTest {
    private final MediaItem image = new MediaItem(Uri.parse("content://media/external/images/media/1"), "image/jpeg", 0, 2, 2);
    private final MediaItem video = new MediaItem(Uri.parse("content://media/external/video/media/2"), "video/mp4", 5000, 3, 3);

    /**
     * Resetting the singleton before setting the flag keeps a value left by another test from
     * leaking in; the fixed order image, placeholder, video is what the expected positions below
     * are counted from.
     */
    private ImagePickerAdapter adapter(boolean camera) {
        PickerConfig.getInstance().reset();
        PickerConfig.getInstance().setShowCamera(camera);
        List<Object> items = new ArrayList<>();
        items.add(image);
        items.add(new PlaceholderItem());
        items.add(video);
        return new ImagePickerAdapter(RuntimeEnvironment.getApplication(), items);
    }

    @Test
    public void cameraTileShiftsEveryItemByOne() {
        ImagePickerAdapter adapter = adapter(true);
        // With the camera tile the count is the list size plus one, 3 + 1 = 4, and list index i
        // sits at position i + 1: the tile is at 0 with no item, the placeholder moves from 1 to
        // 2, and the video moves from 2 to 3.
        assertEquals(4, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(0));
        assertNull(adapter.getItem(0));
        assertSame(image, adapter.getItem(1));
        assertEquals(4, adapter.getItemViewType(2));
        assertNull(adapter.getItem(2));
        assertEquals(3, adapter.getItemViewType(3));
        assertEquals(3, adapter.findPosition(video.getUri()));
    }

    @Test
    public void withoutCameraPositionsAreListIndexes() {
        ImagePickerAdapter adapter = adapter(false);
        assertEquals(3, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(4, adapter.getItemViewType(1));
        assertSame(video, adapter.getItem(2));
        assertEquals(2, adapter.findPosition(video.getUri()));

        // Inserting a placeholder at index 0 pushes the video from 2 to 3, so findPosition
        // reflects items added after the adapter was built.
        adapter.addItem(0, new PlaceholderItem());
        assertEquals(4, adapter.getItemViewType(0));
        assertEquals(3, adapter.findPosition(video.getUri()));
    }
}
