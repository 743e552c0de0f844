/*
 * An immutable description of one highlight, filled through the nested builder, whose setters
 * return the builder for chaining. build copies the builder's current fields, so later builder
 * changes leave built options as they are. Only margin has a default; highlightView and shape stay
 * null, and tipLayout and gravity stay zero, unless set, yet HighlightController reads all of
 * them.
 */
package option;

import android.view.View;

import ui.highlight.HighlightShape;

/** One highlighted view: the shape around it and the tip layout beside it (gravity, margin). */
public class HighlightOption {
    public final View highlightView;
    public final int tipLayout;
    public final int gravity;
    public final HighlightMargin margin;
    public final HighlightShape shape;

    public HighlightOption(HighlightOptionBuilder builder) {
        highlightView = builder.highlightView;
        tipLayout = builder.tipLayout;
        gravity = builder.gravity;
        margin = builder.margin;
        shape = builder.shape;
    }

    public static class HighlightOptionBuilder {
        public View highlightView;
        public int tipLayout;
        public int gravity;
        /**
         * An all-zero margin leaves the tip exactly beside its view.
         */
        public HighlightMargin margin = new HighlightMargin(0, 0, 0, 0);
        public HighlightShape shape;

        public HighlightOptionBuilder setHighlightView(View highlightView) {
            this.highlightView = highlightView;
            return this;
        }

        public HighlightOptionBuilder setTipLayout(int tipLayout) {
            this.tipLayout = tipLayout;
            return this;
        }

        /**
         * Zero, the unset value, places the tip below the view in HighlightController.
         */
        public HighlightOptionBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public HighlightOptionBuilder setMargin(HighlightMargin margin) {
            this.margin = margin;
            return this;
        }

        public HighlightOptionBuilder setShape(HighlightShape shape) {
            this.shape = shape;
            return this;
        }

        public HighlightOption build() {
            return new HighlightOption(this);
        }
    }
}
