package com.tordatec.mediapicker.picker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.extension.activityfragments.SelectPhotoActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import callback.ImagePickCallback;
import mediapicker.PickerConfig;
import navigation.Navigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Photo picking from the camera-or-album screen, as Navigator opens it. */
@RunWith(RobolectricTestRunner.class)
public class PickerPathTest {
    private final List<Uri> picked = new ArrayList<>();

    @Before
    public void grantMediaRead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Opens SelectPhotoActivity through Navigator, taps one of its buttons, and opens the picker it starts. */
    private ImagePickerActivity pickWith(int button) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.with(home).startToCameraAlbumForResult(new ImagePickCallback<Uri>() {
            @Override
            public void onResult(List<Uri> result) {
                picked.addAll(result);
            }

            @Override
            public void onCancel() {
            }
        });
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        select.findViewById(button).performClick();
        assertTrue(select.isFinishing());
        ImagePickerActivity grid = Robolectric.buildActivity(ImagePickerActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    @Test
    public void albumTapPreviewConfirmReturnsTheImage() {
        FakeMediaStore.install(12, 11);
        ImagePickerActivity grid = pickWith(R.id.mediaselector_btn_album);
        assertEquals(2, grid.mBinding.rvMainImages.getAdapter().getItemCount());
        grid.mBinding.rvMainImages.findViewHolderForAdapterPosition(1).itemView.performClick();

        ShadowActivity.IntentForResult preview = shadowOf(grid).getNextStartedActivityForResult();
        ImagePreActivity pre = Robolectric.buildActivity(ImagePreActivity.class, preview.intent).setup().get();
        assertEquals("2/2", pre.titleView.getText().toString());
        pre.findViewById(R.id.ll_actionBar_select).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pre).getResultCode());

        shadowOf(grid).receiveResult(preview.intent, Activity.RESULT_OK, shadowOf(pre).getResultIntent());
        assertEquals(List.of(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 11)), picked);
        assertTrue(grid.isFinishing());
        assertEquals(null, PickerConfig.getInstance().getResultListener());
    }

    @Test
    public void cameraReturnsTheCapturedPhoto() throws Exception {
        ImagePickerActivity grid = pickWith(R.id.mediaselector_btn_camera);
        ShadowActivity.IntentForResult capture = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the photo into the output Uri.
        try (OutputStream out = grid.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        shadowOf(grid).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        assertEquals(List.of(output), picked);
        try (InputStream in = grid.getContentResolver().openInputStream(picked.get(0))) {
            assertEquals(40, BitmapFactory.decodeStream(in).getWidth());
        }
        assertTrue(grid.isFinishing());
    }
}
