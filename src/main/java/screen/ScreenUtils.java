package screen;

import android.content.Context;

/**
 * Screen width in pixels, set when the app starts.
 */
public class ScreenUtils {
    public static int screenWidth;

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to nearest for positive values; for example, 10 dp at density 2.75
        // gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
