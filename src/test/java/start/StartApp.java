/*
 * Works in one pass: it asks the package manager for the launcher intent, builds that activity,
 * then in eight one-second steps advances the main looper's clock and builds every activity intent
 * recorded as started during that step. The last activity built counts as the one on top. The
 * screenshot draws the decor view into a bitmap of its laid-out size on the fixed 360×640 dp xhdpi
 * screen set by the annotations; native graphics mode makes that draw produce real pixels.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -Pstart test), not a test: launches the manifest's Application and its
 * launcher activity as Android would, opens each activity the app starts, runs the main looper for
 * some seconds, prints the activity on top and writes a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // If the package has no launcher activity, this gives null, and the run stops with a
        // NullPointerException on the next statement.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // Loads the launcher class by name and runs it, with its intent, through create, start and
        // resume, as a system launch would.
        Activity top = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        System.out.println("started " + top.getClass().getName());
        // Eight steps add up to eight seconds of simulated time; idleFor runs every task that
        // falls due in each second, delayed ones included.
        for (int second = 0; second < 8; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next;
            // Drains the started-activity queue. Intents that these new activities start during
            // their own setup are queued too and drained in the same loop, so the order of starts
            // decides which activity ends on top.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                System.out.println("started " + top.getClass().getName());
            }
        }
        // Runs tasks that are already due without moving the clock, so work posted by the last
        // activity settles before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        // An activity that has called finish() still counts as on top here, so the suffix flags
        // it.
        System.out.println("On top: " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : ""));
        View root = top.getWindow().getDecorView();
        // At xhdpi (density 2), a full-screen window of 360×640 dp gives a 720×1280 px bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, which under Maven is the project root; the target
        // folder must already exist or the stream fails to open.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }
}
