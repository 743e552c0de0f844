/*
 * Walks the crop, show and process fragments that HomeActivity hosts, starting each from a
 * solid-colour PNG written to the cache and handed straight to the picker's result callback. A
 * small content provider registered under the media store authority records every insert and
 * serves files by id, so saved images can be compared byte for byte. The helpers advance the main
 * looper and draw the whole window so transactions, lists and bitmaps settle before each check.
 * Results are traced through the activity's list of cut pieces, the provider's rows and the
 * fragment manager's back stack.
 */
package photoedit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentManager;

import com.tordatec.mediapicker.extension.activityfragments.ImageViewActivity;
import com.tordatec.mediapicker.picker.activity.ImagePreActivity;
import com.tordatec.meimktds.HomeActivity;
import com.tordatec.meimktds.R;
import com.tordatec.meimktds.fragments.ProcessFragment;
import com.tordatec.meimktds.views.ProcessView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import common.Preferences;
import entity.MediaItem;
import files.ImageFiles;
import highlight.HighlightController;
import manager.ItemManager;
import model.PhotoItem;
import pickerresult.PickerResultHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

/** Crop, show and paste as HomeActivity opens them, from a photo handed back by the picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoeditScreensTest {
    /**
     * Set by crop() or by the test itself; frame() draws this activity's window and fragment()
     * searches its fragment manager.
     */
    private HomeActivity activity;

    /** The pictures collection: inserted rows, each with its file. */
    public static class PicturesStore extends ContentProvider {
        /**
         * Each inserted ContentValues in order; the row at list size n gets id n, so the first
         * save is id 1.
         */
        public final List<ContentValues> rows = new ArrayList<>();

        static PicturesStore install() {
            // Registered under the media store authority, so resolver calls to MediaStore Uris
            // land in this instance.
            return Robolectric.buildContentProvider(PicturesStore.class).create(MediaStore.AUTHORITY).get();
        }

        File file(long id) {
            // A row's file lives in the cache dir under its id; openFile hands it out in the
            // requested mode, and a write mode creates it.
            return new File(getContext().getCacheDir(), "media_" + id);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Ids start at 1: after the first insert the list holds one row, so the Uri ends in 1,
            // matching store.file(1).
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Rows come back newest first, each as its id and a JPEG mime type; addRow needs the
            // projection to have exactly these two columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = rows.size(); i > 0; i--) {
                cursor.addRow(new Object[]{i, "image/jpeg"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a frame: layout, then a draw of the whole screen. */
    private void frame() {
        // Advancing the clock 50 ms runs delayed posts, the full-window draw lets work done while
        // drawing happen, and the last idle runs what that draw posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    private static Uri photo(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The file name depends on the colour, so photos of different colours do not overwrite
        // each other.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo_" + Integer.toHexString(color) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps the button and answers the picker's callback with the photo (the picker's own screens are its tests'). */
    @SuppressWarnings("unchecked")
    private static void pick(View button, Uri photo) {
        button.performClick();
        // The click leaves a select callback in the result holder; answering it with the Uri
        // delivers the photo as if it had been picked.
        PickerResultHolder.getInstance().getSelectCallback().onResult(List.of(photo));
        idle();
    }

    private <T> T fragment(String tag) {
        // A frame runs first so pending transactions and layout settle before the lookup; a wrong
        // tag gives null.
        frame();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Home, the crop button, a blue photo picked, a piece cut with the first option (the circle). */
    private CropFragment crop() throws Exception {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        pick(activity.findViewById(R.id.btn_homecrop), photo(Color.BLUE));
        CropFragment crop = fragment("CropFragment");
        crop.mBinding.btnCrop.performClick();
        frame();
        return crop;
    }

    private static void tap(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Maps the crop outline from view coordinates into photo pixels through the inverse of the
     * view's photo matrix and takes its exact bounds, which the cut piece should match.
     */
    private static RectF photoBounds(ProcessView view) {
        Matrix toPhoto = new Matrix();
        view.getMatrixBg().invert(toPhoto);
        Path outline = new Path();
        view.getSavePath().transform(toPhoto, outline);
        RectF bounds = new RectF();
        outline.computeBounds(bounds, true);
        return bounds;
    }

    /**
     * The tip counts as shown while a highlight overlay is a direct child of the show root.
     */
    private static boolean tipShown(ShowFragment show) {
        for (int i = 0; i < show.mBinding.rootShow.getChildCount(); i++) {
            if (show.mBinding.rootShow.getChildAt(i) instanceof HighlightController.Overlay) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void shapeAndFreeHandCropsGoIntoTheStripAndAPieceOpensShow() throws Exception {
        CropFragment crop = crop();
        RectF circle = photoBounds(crop.processView);
        // The activity's ad list holds the cut pieces in order, so index 0 is the circle's
        // PhotoItem and its file.
        Bitmap piece = BitmapFactory.decodeFile(((PhotoItem) activity.getAds().get(0)).getPath());
        // The width matches the outline within 2 pixels, pixel (1,1) lies outside the circle so it
        // is transparent, and the centre keeps the photo's blue.
        assertEquals(circle.width(), piece.getWidth(), 2);
        assertEquals(0, Color.alpha(piece.getPixel(1, 1)));
        assertEquals(Color.BLUE, piece.getPixel(piece.getWidth() / 2, piece.getHeight() / 2));
        ImageView shown = crop.mBinding.rvCropViewList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.crop_entity);
        // The strip's thumbnail is not ready right after the cut; the loop sleeps real time and
        // idles, up to 50 times, until its corner pixel is transparent.
        for (int i = 0; i < 50 && ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0) != Color.TRANSPARENT; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(Color.TRANSPARENT, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0));

        // Free hand: the loop closes once it crosses itself, its start joined to its end; in photo
        // pixels it spans 200 x 130.
        tap(crop.mBinding.rvCropCheckedList, 4);
        frame();
        // Points in photo pixels: right along y = 50, down to y = 150, left to x = 150, then up to
        // y = 20, crossing the first edge at (150,50); the loop spans x 50 to 250 and y 20 to 150,
        // the 200 x 130 checked below. mapPoints turns them into view coordinates for the touches.
        float[] loop = {50, 50, 250, 50, 250, 150, 150, 150, 150, 20};
        crop.processView.getMatrixBg().mapPoints(loop);
        for (int i = 0; i < loop.length; i += 2) {
            // Only DOWN and MOVE are sent, because the path closes itself on the crossing move.
            crop.drawPathView.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, loop[i], loop[i + 1], 0));
        }
        frame();
        assertEquals(0, crop.mBinding.ivDraw.getChildCount());
        crop.mBinding.btnCrop.performClick();
        frame();
        Bitmap drawn = BitmapFactory.decodeFile(((PhotoItem) activity.getAds().get(1)).getPath());
        assertEquals(200, drawn.getWidth(), 2);
        assertEquals(130, drawn.getHeight(), 2);

        // Tapping the second piece opens show with that piece's file as its image path.
        tap(crop.mBinding.rvCropViewList, 1);
        ShowFragment show = fragment("ShowFragment");
        assertTrue(show.isVisible());
        assertEquals(((PhotoItem) activity.getAds().get(1)).getPath(), show.imagePath);
    }

    @Test
    public void showSavesToPicturesSharesTipsOnceAndReturnsToCrop() throws Exception {
        // Installed before Home is built, so saves through the resolver reach this provider.
        PicturesStore store = PicturesStore.install();
        CropFragment crop = crop();
        tap(crop.mBinding.rvCropViewList, 0);
        ShowFragment show = fragment("ShowFragment");
        // The tip appears the first time show opens; the end of this test checks it does not
        // appear again.
        assertTrue(tipShown(show));

        show.mBinding.btnSave.performClick();
        // The saved row goes under Pictures plus the app's folder, and the stored file has the
        // same bytes as the shown piece.
        assertEquals("Pictures/" + ImageFiles.PICTURES_FOLDER, store.rows.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertArrayEquals(Files.readAllBytes(new File(show.imagePath).toPath()), Files.readAllBytes(store.file(1).toPath()));

        show.mBinding.btnShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // Return brings crop back; opening the same piece again shows no tip.
        show.mBinding.btnReturn.performClick();
        crop = fragment("CropFragment");
        assertTrue(crop.isVisible());
        tap(crop.mBinding.rvCropViewList, 0);
        assertTrue(!tipShown(fragment("ShowFragment")));
    }

    @Test
    public void processPastesDragsCompressesCapturesAndReturnsToCrop() throws Exception {
        PicturesStore store = PicturesStore.install();
        CropFragment crop = crop();
        crop.mBinding.btnPaste.performClick();
        ProcessFragment process = fragment("ProcessFragment");
        // Rebg puts a new, green photo under the canvas; the strip's piece becomes the pasted image.
        pick(process.binding.btnRebg, photo(Color.GREEN));
        frame();
        assertEquals(Color.GREEN, process.processView.background.getPixel(0, 0));
        tap(process.binding.rvCropViewList, 0);
        // Tapping the strip's first piece copies its file to the effect image path byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(((PhotoItem) activity.getAds().get(0)).getPath()).toPath()),
                Files.readAllBytes(ImageFiles.getFile(ImageFiles.effectImage).toPath()));
        frame();

        ProcessView view = process.processView;
        // Drags from the view's centre by (150, 30); after compress, the blue piece should be at
        // the drop point and the green background at the old centre.
        float[] at = {view.getWidth() / 2f, view.getHeight() / 2f};
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, at[0] + 150, at[1] + 30, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 150, at[1] + 30, 0));
        process.binding.btnCompress.performClick();
        // Compress is the first insert in this test, so its image is file id 1.
        Bitmap result = BitmapFactory.decodeFile(store.file(1).getPath());
        // Both points are mapped back into photo pixels with the inverse photo matrix, since the
        // result is read in photo coordinates.
        Matrix toPhoto = new Matrix();
        view.getMatrixBg().invert(toPhoto);
        float[] moved = {at[0] + 150, at[1] + 30, at[0], at[1]};
        toPhoto.mapPoints(moved);
        assertTrue(Color.blue(result.getPixel((int) moved[0], (int) moved[1])) > 200);
        assertTrue(Color.green(result.getPixel((int) moved[2], (int) moved[3])) > 200);

        // Save captures only with the storage permission.
        process.binding.btnSave.performClick();
        // Without the storage grant, a simulated second passes and no image Uri is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(process.imageUri);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        process.binding.btnSave.performClick();
        // After the grant the capture is polled in real time for up to five seconds; the second
        // provider row is the capture, the first being the compressed image.
        for (int i = 0; i < 50 && process.imageUri == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(2, store.rows.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more simulated seconds let the thumbnail in imageV appear at the width of the
        // ivProcess view.
        assertEquals(process.binding.ivProcess.getWidth(), ((BitmapDrawable) process.binding.imageV.getDrawable()).getBitmap().getWidth());

        // Clearing earlier starts makes the next started intent the one from the thumbnail click.
        shadowOf(activity).clearNextStartedActivities();
        process.binding.imageV.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview screen gets the captured image's Uri under the showUri extra.
        assertEquals(process.imageUri, preview.getParcelableExtra("showUri"));
        process.binding.btnAlbum.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The album menu's first item opens the picker preview with the captured image as the item
        // manager's first item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals(ImagePreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(process.imageUri, ((MediaItem) ItemManager.getInstance().getItems().get(0)).getUri());

        // More replaces the pasted image with the picked one.
        pick(process.binding.btnMore, photo(Color.RED));
        frame();
        // More swaps the pasted piece for the red photo, read back from the view's piece bitmap.
        assertEquals(Color.RED, process.processView.piece.getPixel(0, 0));

        process.binding.btnReturn.performClick();
        idle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Return pops process off the back stack, leaving crop's entry on top and no process
        // fragment.
        assertEquals("CropFragment", fragments.getBackStackEntryAt(fragments.getBackStackEntryCount() - 1).getName());
        assertNull(fragments.findFragmentByTag("ProcessFragment"));
    }

    @Test
    public void returnClosesToHomeWhenNotAboveCrop() throws Exception {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Preferences.put(activity.rewardSpKey, true);
        pick(activity.findViewById(R.id.btn_homecompress), photo(Color.BLUE));
        ProcessFragment process = fragment("ProcessFragment");
        // Show is put in place from process, with no crop below it, so its return empties the back
        // stack.
        process.replaceFragment(R.id.home_container, new ShowFragment(), "ShowFragment");
        this.<ShowFragment>fragment("ShowFragment").mBinding.btnReturn.performClick();
        idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        // A second pass checks the same for process's own return button.
        pick(activity.findViewById(R.id.btn_homecompress), photo(Color.BLUE));
        this.<ProcessFragment>fragment("ProcessFragment").binding.btnReturn.performClick();
        idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
