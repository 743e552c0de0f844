/*
 * Exercises two photo-editing views outside any screen: the free-hand drawing view, which closes a
 * stroke and posts it on the live data bus, and the process view, which scales a saved photo to
 * fit. A helper measures, lays out and draws each view at a fixed size so its bitmap and matrices
 * exist before any touches or matrix checks.
 */
package com.tordatec.meimktds.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.tordatec.baselibrary.livedatabus.LiveDataBus;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import event.StartProcessEvent;
import files.ImageFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoeditViewsTest {

    /**
     * Both specs are EXACTLY, so the view gets precisely width by height; one draw onto a
     * throwaway bitmap runs before the checks on the view's own bitmap and matrix.
     */
    private static <V extends View> V laidOut(V view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
        return view;
    }

    private static void touch(View view, int action, float x, float y) {
        // Calls onTouchEvent directly with zero times and no meta state, so dispatch and any touch
        // listeners are skipped.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void drawPathClosesOnSelfIntersectionAndRejectsTinyAreas() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<StartProcessEvent> events = new ArrayList<>();
        // Every StartProcessEvent posted under this bus key is collected; the activity is the
        // lifecycle owner, and setup has already started it, so events are delivered.
        LiveDataBus.get().with("key_StartProcessView", StartProcessEvent.class).observe(activity, events::add);
        DrawPathView view = laidOut(new DrawPathView(activity), 500, 500);
        assertEquals(500, view.bitmap.getWidth());

        // A stroke enclosing under 100 pixels stays open.
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        // Down at (100,100), move to (115,100), up at (115,105): the triangle encloses 0.5 x 15 x
        // 5 = 37.5 pixels, under 100, so the path stays open and the toast asks for a closed area.
        touch(view, MotionEvent.ACTION_MOVE, 115, 100);
        touch(view, MotionEvent.ACTION_UP, 115, 105);
        assertFalse(view.pathClosed);
        assertEquals("请在图片上画出封闭区域", ShadowToast.getTextOfLatestToast());

        // A stroke crossing itself closes while still moving; the next draw hands the path on.
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 300, 100);
        touch(view, MotionEvent.ACTION_MOVE, 300, 300);
        touch(view, MotionEvent.ACTION_MOVE, 200, 300);
        assertFalse(view.pathClosed);
        // The stroke runs right, down and left, then goes up along x = 200 from y = 300 to y = 50,
        // crossing the first edge at (200,100); that crossing closes the path during the move,
        // with no UP needed.
        touch(view, MotionEvent.ACTION_MOVE, 200, 50);
        assertTrue(view.pathClosed);
        // Only the next draw hands the closed path on, so exactly one event arrives and its path
        // is not empty.
        view.draw(new Canvas(Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888)));
        assertEquals(1, events.size());
        assertFalse(events.get(0).getPath().isEmpty());
    }

    @Test
    public void processViewFitsThePhotoIntoTheView() throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // The photo is written at the picked-photo path before the view is created, and the view's
        // matrix is then checked against this 200 x 100 image.
        try (FileOutputStream out = new FileOutputStream(ImageFiles.getFile(ImageFiles.pickedPhotoPath))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ProcessView view = laidOut(new ProcessView(Robolectric.buildActivity(ComponentActivity.class).setup().get()), 400, 400);
        // A 200 x 100 photo in a 400 x 400 view scales by 2 to 400 x 200 and is centred vertically
        // with 100 above it: (0,0) maps to (0,100) and (200,100) to (400,300).
        float[] corners = {0, 0, 200, 100};
        view.getMatrixBg().mapPoints(corners);
        assertArrayEquals(new float[]{0, 100, 400, 300}, corners, 0.01f);
    }
}
