/*
 * Rounded-rectangle highlight whose corner radii are kept in public fields and applied when bounds
 * are set.
 */
package ui.highlight;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class RoundRectHighlight extends HighlightShape {

    public float radiusX;
    public float radiusY;

    public RoundRectHighlight() {
        this(5, 5, 15);
    }

    public RoundRectHighlight(float radiusX, float radiusY, float blurRadius) {
        super(blurRadius);
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    @Override
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    @Override
    public void setBounds(RectF bounds) {
        super.setBounds(bounds);
        if (!isEmpty()) {
            path.reset();
            // The radii are read only here, so changing radiusX or radiusY leaves the path
            // unchanged until setBounds is called again.
            path.addRoundRect(this.bounds, radiusX, radiusY, Path.Direction.CW);
        }
    }

}
