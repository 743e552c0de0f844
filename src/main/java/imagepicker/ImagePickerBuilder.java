package imagepicker;

import android.view.View;

/**
 * Entrance animation of the picker's panels.
 */
public class ImagePickerBuilder {

    /** Grows the view from the given scale on each axis to its full size about its centre. */
    public static void animate(View view, float fromScaleX, float fromScaleY, long duration) {
        // Both axes always end at 1 whatever the start; a start of 0 begins with the view
        // invisible.
        view.setScaleX(fromScaleX);
        view.setScaleY(fromScaleY);
        view.animate().scaleX(1f).scaleY(1f).setDuration(duration).start();
    }
}
