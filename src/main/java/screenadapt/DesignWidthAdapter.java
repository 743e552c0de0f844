/*
 * apply rewrites the application's shared display metrics in place so that one dp equals
 * widthPixels / designWidth pixels; for example, 1080 px over 360 gives density 3 and densityDpi
 * 480. scaledDensity keeps its ratio to density, which preserves the font scale.
 */
package screenadapt;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Scales the display metrics so that the screen is designWidth units wide.
 */
public class DesignWidthAdapter {
    public final Application application;
    public final float designWidth;

    public DesignWidthAdapter(Application application, float designWidth) {
        this.application = application;
        this.designWidth = designWidth;
    }

    public void apply() {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        float density = metrics.widthPixels / designWidth;
        metrics.scaledDensity = metrics.scaledDensity * density / metrics.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
