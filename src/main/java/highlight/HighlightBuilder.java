/*
 * Fluent front for a HighlightController bound to one root view: create rejects a null root,
 * addOptions forwards options and returns the builder for chaining, and show hands off to the
 * controller.
 */
package highlight;

import android.view.ViewGroup;

import check.Preconditions;
import option.HighlightOption;

public class HighlightBuilder {
    public HighlightController controller;

    public HighlightBuilder(ViewGroup root) {
        controller = new HighlightController(root);
    }

    public static HighlightBuilder create(ViewGroup root) {
        Preconditions.checkNotNull(root, "You can not show a highlight view on a null root view.");
        return new HighlightBuilder(root);
    }

    public HighlightBuilder addOptions(HighlightOption... options) {
        controller.addOptions(options);
        return this;
    }

    public void show() {
        controller.show();
    }
}
