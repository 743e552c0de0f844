/*
 * Base for highlight outlines painted on a Canvas: subclasses rebuild the shared path from the
 * bounds, and draw fills that path with the paint. The default paint is anti-aliased, dithered
 * white, with a solid-inside, blurred-outside mask only when the radius is positive.
 */
package ui.highlight;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class HighlightShape {

    public Path path = new Path();
    public RectF bounds;
    public Paint paint;

    public HighlightShape(float blurRadius) {
        this.paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        if (blurRadius > 0) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        }
    }

    public Path getPath() {
        return path;
    }

    public RectF getBounds() {
        return bounds;
    }

    public boolean isEmpty() {
        return bounds == null || bounds.isEmpty();
    }

    public void draw(Canvas canvas) {
        // setPaint accepts null, and in that case draw paints nothing instead of failing.
        if (path != null && paint != null) {
            canvas.drawPath(path, paint);
        }
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }
}
