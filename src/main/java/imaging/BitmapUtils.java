package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapUtils {

    /** The bitmap rotated by degrees and scaled; recycleSource recycles the source once a new bitmap is made. */
    public static Bitmap transform(Bitmap source, float degrees, float scale, boolean recycleSource) {
        Matrix matrix = new Matrix();
        // Rotation first, then scale; both axes use the same factor.
        matrix.setRotate(degrees);
        matrix.postScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // createBitmap can return the source itself when nothing changes, so recycling checks
        // identity to avoid recycling the result.
        if (recycleSource && result != source) {
            source.recycle();
        }
        return result;
    }
}
