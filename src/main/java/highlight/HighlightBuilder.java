package highlight;

import android.view.ViewGroup;

import check.Preconditions;
import option.HighlightOption;

public class HighlightBuilder {
    public HighlightController highlight;

    public HighlightBuilder(ViewGroup root) {
        highlight = new HighlightController(root);
    }

    public static HighlightBuilder create(ViewGroup root) {
        // Fails fast here, before a controller is built around a null root.
        Preconditions.checkNotNull(root, "You can not show a highlight view on a null root view.");
        HighlightBuilder creator = new HighlightBuilder(root);
        return creator;
    }

    /**
     * Options are handed to the controller in the given order; returns this so calls can be
     * chained before show().
     */
    public HighlightBuilder addOptions(HighlightOption... options) {
        highlight.addOptions(options);
        return this;
    }

    public void show() {
        highlight.show();
    }
}
