package imaging;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Comparator;

import files.ImageFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropperTest {

    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static void write(Bitmap bitmap, String name) throws Exception {
        try (FileOutputStream out = new FileOutputStream(ImageFiles.getFile(name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void cropKeepsTheOutlineBoundsTransparentOutside() {
        Path circle = new Path();
        circle.addCircle(100, 50, 30, Path.Direction.CW);
        ImageCropper.crop(null, solid(200, 100, Color.BLUE), circle);

        Bitmap piece = BitmapFactory.decodeFile(ImageFiles.getFile(ImageFiles.editedPhotoPath).getPath());
        assertEquals(60, piece.getWidth());
        assertEquals(60, piece.getHeight());
        assertEquals(0, Color.alpha(piece.getPixel(2, 2)));
        assertEquals(Color.BLUE, piece.getPixel(30, 30));
    }

    @Test
    public void compressAndSavePutsThePieceWhereTheViewShowsIt() throws Exception {
        write(solid(200, 100, Color.WHITE), ImageFiles.pickedPhotoPath);
        write(solid(20, 20, Color.RED), ImageFiles.effectImage);
        Matrix matrixBg = new Matrix();
        matrixBg.setScale(2, 2);
        Matrix matrixMotion = new Matrix();
        matrixMotion.setTranslate(100, 40);

        ImageCropper.compressAndSave(RuntimeEnvironment.getApplication(), matrixBg, matrixMotion);

        File saved = Arrays.stream(ImageFiles.getTempDir().listFiles((dir, name) -> name.startsWith("IMG_")))
                .max(Comparator.comparing(File::getName)).get();
        Bitmap result = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(200, result.getWidth());
        // In photo pixels the piece lies over (50, 20)-(60, 30).
        assertEquals(255, Color.red(result.getPixel(55, 25)));
        assertEquals(true, Color.green(result.getPixel(55, 25)) < 60);
        assertEquals(true, Color.green(result.getPixel(40, 25)) > 200);
    }
}
