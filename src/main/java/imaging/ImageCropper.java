package imaging;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import files.ImageFiles;

/** Cuts pieces out of the picked photo and saves the pasted result. */
public class ImageCropper {

    /**
     * Cuts the bitmap along the path (in bitmap pixels): the piece is the path's bounds within the
     * bitmap, transparent outside the path, written as PNG to the edited-photo file.
     */
    public static void crop(Activity activity, Bitmap bitmap, Path path) {
        RectF bounds = new RectF();
        // The bounds are rounded outward so the path's anti-aliased edge is kept.
        path.computeBounds(bounds, true);
        Rect rect = new Rect();
        bounds.roundOut(rect);
        // An outline wholly off the photo cuts nothing.
        if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return;
        }
        // rect is now the bounds clipped to the bitmap and at least 1x1. For example, bounds from
        // -10 to 50 on a 40 px wide bitmap give a 40 px wide piece.
        Bitmap piece = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(piece);
        // Shifts bitmap coordinates so rect's corner lands on the piece's origin.
        canvas.translate(-rect.left, -rect.top);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The path is drawn first as the mask, and SRC_IN then keeps bitmap pixels only where the
        // mask has alpha; swapping the order loses the cut.
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // PNG keeps the transparency outside the path.
        save(piece, Bitmap.CompressFormat.PNG, ImageFiles.getFile(ImageFiles.editedPhotoPath));
    }

    /**
     * Draws the picked photo and the effect image where the view shows it (matrixMotion, in view
     * coordinates, brought back to photo pixels through matrixBg) into one image of the photo's
     * size, compresses it as JPEG and exports it into the pictures collection.
     */
    public static Uri compressAndSave(Context context, Matrix matrixBg, Matrix matrixMotion) {
        // copy gives a mutable ARGB_8888 bitmap that the Canvas can draw into.
        Bitmap result = ImageFiles.decodeBitmap(ImageFiles.pickedPhotoPath).copy(Bitmap.Config.ARGB_8888, true);
        Matrix matrix = new Matrix();
        // If matrixBg cannot be inverted, matrix stays identity and only matrixMotion applies.
        matrixBg.invert(matrix);
        // Points go through matrixMotion first and then through the inverse of matrixBg.
        matrix.preConcat(matrixMotion);
        new Canvas(result).drawBitmap(ImageFiles.decodeBitmap(ImageFiles.effectImage), matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        File file = ImageFiles.newFile(".jpg");
        save(result, Bitmap.CompressFormat.JPEG, file);
        return ImageFiles.exportFile(context, file, file);
    }

    public static void save(Bitmap bitmap, Bitmap.CompressFormat format, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 80 matters for JPEG, and PNG ignores it. A failed write is only printed, not
            // rethrown.
            bitmap.compress(format, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
