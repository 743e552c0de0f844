/*
 * show builds an overlay, inflates one tip per option in option order so that tips and options
 * share indexes, and adds the overlay over the root's children; a tap removes it again. On every
 * layout of the overlay, place sets each shape's bounds and tip position from the views' current
 * positions. dispatchDraw then paints the dim and the shapes before the tips are drawn. addOptions
 * belongs before show, because place reads each tip by its option's index.
 */
package highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import option.HighlightOption;

/**
 * Lays a dimmed layer over the root: each option's shape is cut out around its view and its tip
 * layout sits beside it, on the gravity's side, shifted by its margin. A tap dismisses it.
 */
public class HighlightController {
    public final ViewGroup root;
    public final List<HighlightOption> options = new ArrayList<>();
    public final List<View> tips = new ArrayList<>();
    public FrameLayout overlay;

    public HighlightController(ViewGroup root) {
        this.root = root;
    }

    public void addOptions(HighlightOption... options) {
        this.options.addAll(Arrays.asList(options));
    }

    public void show() {
        overlay = new Overlay(root.getContext());
        for (HighlightOption option : options) {
            // Inflated with the overlay as parent but not attached, so the layout's own layout
            // params apply.
            View tip = LayoutInflater.from(root.getContext()).inflate(option.tipLayout, overlay, false);
            overlay.addView(tip);
            tips.add(tip);
        }
        // Tapping anywhere on the overlay removes it from the root; the options and tips lists
        // stay filled.
        overlay.setOnClickListener(v -> root.removeView(overlay));
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Places each shape around its view and each tip beside it, kept within the root. */
    public void place() {
        for (int i = 0; i < options.size(); i++) {
            HighlightOption option = options.get(i);
            View tip = tips.get(i);
            Rect rect = new Rect();
            option.highlightView.getDrawingRect(rect);
            // Turns the view's own drawing rect into root coordinates, so shape and tip share one
            // coordinate space.
            root.offsetDescendantRectToMyCoords(option.highlightView, rect);
            option.shape.setBounds(new RectF(rect));
            // Starts centred on the view; each gravity case replaces one axis and keeps the other
            // centred. Example: TOP, a 100x40 view at (50,200), an 80x30 tip: x = 100 - 40 = 60, y
            // = 200 - 30 = 170.
            float x = rect.centerX() - tip.getWidth() / 2f;
            float y = rect.centerY() - tip.getHeight() / 2f;
            switch (option.gravity) {
                case Gravity.LEFT:
                    x = rect.left - tip.getWidth();
                    break;
                case Gravity.RIGHT:
                    x = rect.right;
                    break;
                case Gravity.TOP:
                    y = rect.top - tip.getHeight();
                    break;
                // Any other gravity, zero or a combined value included, puts the tip below the
                // view.
                default:
                    y = rect.bottom;
                    break;
            }
            // Left and top push the tip right and down, while right and bottom push it back, so
            // equal opposite margins cancel.
            x += option.margin.left - option.margin.right;
            y += option.margin.top - option.margin.bottom;
            // Clamped into the root; min is applied first, so a tip wider than the root ends at 0.
            tip.setX(Math.max(0, Math.min(x, root.getWidth() - tip.getWidth())));
            tip.setY(Math.max(0, Math.min(y, root.getHeight() - tip.getHeight())));
        }
    }

    public class Overlay extends FrameLayout {

        public Overlay(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Placing after each layout lets place use the tips' measured sizes.
            place();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Shapes are drawn in their own layer over the translucent black, which is then
            // composited onto the canvas; children come after, so tips stay undimmed.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xB3000000);
            for (HighlightOption option : options) {
                option.shape.draw(canvas);
            }
            canvas.restoreToCount(layer);
            super.dispatchDraw(canvas);
        }
    }
}
