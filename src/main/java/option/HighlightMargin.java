package option;

/** Shifts a tip from its place beside the highlighted view, in pixels. */
public class HighlightMargin {
    /**
     * A positive left or top moves the tip right or down; right and bottom move it back.
     */
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public HighlightMargin(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
