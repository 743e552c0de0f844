/*
 * Oval highlight with a blur radius of 15, where each non-empty bounds replaces the path with a
 * clockwise oval fitted inside them.
 */
package ui.highlight;

import android.graphics.Path;
import android.graphics.RectF;

public class OvalHighlight extends HighlightShape {

    public OvalHighlight() {
        super(15);
    }

    @Override
    public void setBounds(RectF bounds) {
        super.setBounds(bounds);
        if (!isEmpty()) {
            path.reset();
            path.addOval(bounds, Path.Direction.CW);
        }
    }
}
