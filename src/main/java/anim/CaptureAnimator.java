/*
 * Decodes an image from a content Uri and animates a temporary copy of it from one view's place
 * and size to another's, inside the window's content layer. When the animation ends, the copy is
 * removed and the bitmap is set on the target view. If the stream cannot be opened or read, the
 * method returns without animating.
 */
package anim;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CaptureAnimator {

    /**
     * Shows the captured image flying from fromView into toView over duration ms, then leaves it
     * in toView.
     */
    public static void play(Uri uri, View fromView, ImageView toView, long duration) {
        Bitmap bitmap;
        try (InputStream in = toView.getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // All three positions are window coordinates. Subtracting the content layer's own offset
        // turns them into positions inside that layer, which is where the flying copy lives.
        ViewGroup content = fromView.getRootView().findViewById(android.R.id.content);
        int[] from = new int[2];
        int[] to = new int[2];
        int[] base = new int[2];
        fromView.getLocationInWindow(from);
        toView.getLocationInWindow(to);
        content.getLocationInWindow(base);
        ImageView flying = new ImageView(toView.getContext());
        flying.setImageBitmap(bitmap);
        flying.setScaleType(ImageView.ScaleType.FIT_XY);
        content.addView(flying, new FrameLayout.LayoutParams(fromView.getWidth(), fromView.getHeight()));
        // The pivot sits at the top-left corner, so scaling keeps x and y as the copy's top-left
        // edge and it lands on the target's corner. For example, a source 200 wide moving to a
        // target 100 wide gets scaleX 0.5.
        flying.setPivotX(0);
        flying.setPivotY(0);
        flying.setX(from[0] - base[0]);
        flying.setY(from[1] - base[1]);
        // Math.max(1, ...) keeps a source whose width or height is still 0 from causing a division
        // by zero.
        flying.animate()
                .x(to[0] - base[0])
                .y(to[1] - base[1])
                .scaleX((float) toView.getWidth() / Math.max(1, fromView.getWidth()))
                .scaleY((float) toView.getHeight() / Math.max(1, fromView.getHeight()))
                .setDuration(duration)
                .withEndAction(() -> {
                    content.removeView(flying);
                    toView.setImageBitmap(bitmap);
                })
                .start();
    }
}
