package com.tordatec.mediapicker.picker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.tordatec.gg.GlobalAd;
import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.extension.activityfragments.SelectPhotoActivity;
import com.tordatec.meimktds.HomeActivity;

import java.io.OutputStream;
import java.time.Duration;

import files.ImageFiles;
import photoedit.CropFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Photo picking from the home crop button: album and camera, back to the crop screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerPathTest {
    /**
     * Each test gets a fresh application from the runner, so permission grants do not carry
     * between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> homeController;
    private HomeActivity home;

    /** Taps crop on a fresh home screen, then one of the camera-or-album buttons; gives the grid it opens. */
    private ImagePickerActivity pickWith(int button) {
        // Granted before Home starts, so no permission request interrupts the path to the grid.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeController.get();
        // Home's ads load on their own thread.
        for (int i = 0; i < 50 && GlobalAd.getInstance().getCachedAd() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Tapped once an ad is cached, or after five seconds of looper time (50 x 100 ms). The
        // album test later expects that cached ad in the grid.
        home.findViewById(com.tordatec.meimktds.R.id.btn_homecrop).performClick();
        // The picker screens cover Home as on a device: paused, stopped, its state saved.
        homeController.pause().stop().saveInstanceState(new Bundle());
        // Built from the intent Home actually fired, so its extras are those of a real launch.
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The camera-or-album square keeps its width under an unbounded height, as in a scrolling list.
        View square = select.findViewById(R.id.mediaselector_select_container);
        square.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Height follows width: 300 wide measures 300 tall.
        assertEquals(300, square.getMeasuredHeight());
        select.findViewById(button).performClick();
        // The chooser finishes itself once it has handed on to the grid.
        assertTrue(select.isFinishing());
        ImagePickerActivity grid = Robolectric.buildActivity(ImagePickerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Runs posted main-thread work so the grid is filled before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    /** Home comes back; the crop screen is on top and shows the picked photo, copied with the given width. */
    private void assertCropShows(int width) {
        // Reverses the pause and stop from pickWith, as when the picker screens close.
        homeController.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        CropFragment crop = (CropFragment) home.getSupportFragmentManager().findFragmentByTag("CropFragment");
        assertTrue(crop.isResumed());
        // The copied file and the crop canvas both carry the source width, so a copy scaled on the
        // way fails here.
        assertEquals(width, ImageFiles.decodeBitmap(ImageFiles.pickedPhotoPath).getWidth());
        assertEquals(width, crop.processView.background.getWidth());
    }

    @Test
    public void albumTapPreviewConfirmOpensCropWithThePhoto() {
        FakeMediaStore.install(12, 11);
        ImagePickerActivity grid = pickWith(R.id.mediaselector_btn_album);
        // The two images with the ad slot after the first, showing the loaded ad; the preview counts only the images.
        assertEquals(3, grid.mBinding.rvMainImages.getAdapter().getItemCount());
        ViewGroup ad = grid.mBinding.rvMainImages.findViewHolderForAdapterPosition(1).itemView.findViewById(com.tordatec.gg.R.id.express_ad_container);
        assertEquals(GlobalAd.getInstance().getNativeAdData().getNativeAd().getExpressView(), ad.getChildAt(0));
        // Position 2 is the second image, past the ad slot. The preview title reads 2/2 because
        // the ad is not counted.
        grid.mBinding.rvMainImages.findViewHolderForAdapterPosition(2).itemView.performClick();

        ShadowActivity.IntentForResult preview = shadowOf(grid).getNextStartedActivityForResult();
        ImagePreActivity pre = Robolectric.buildActivity(ImagePreActivity.class, preview.intent).setup().get();
        assertEquals("2/2", pre.titleView.getText().toString());
        pre.findViewById(R.id.ll_actionBar_select).performClick();
        // The preview's result is passed back explicitly, because activities built one by one are
        // not linked by Robolectric.
        shadowOf(grid).receiveResult(preview.intent, shadowOf(pre).getResultCode(), shadowOf(pre).getResultIntent());
        assertTrue(grid.isFinishing());
        assertCropShows(55);
    }

    @Test
    public void cameraPhotoOpensCropWithThePhoto() throws Exception {
        ImagePickerActivity grid = pickWith(R.id.mediaselector_btn_camera);
        ShadowActivity.IntentForResult capture = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera app writes the photo into the output Uri.
        try (OutputStream out = app.getContentResolver().openOutputStream(capture.intent.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // 40 wide, unlike the album photo, so the width check in assertCropShows tells the two
            // paths apart.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An empty result intent. The photo must be read from the output Uri, not from the
        // returned data.
        shadowOf(grid).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        assertTrue(grid.isFinishing());
        assertCropShows(40);
    }
}
