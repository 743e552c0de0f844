package overlay;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A full-window layer over the activity's content that popups are added to.
 */
public class OverlayRoot {
    public static final String TAG = "OverlayRoot";

    /**
     * The activity's overlay, made on first use: over the whole window when fullScreen, else over
     * the content view only.
     */
    public static ViewGroup create(Activity activity, boolean fullScreen) {
        // The decor view covers the whole window, while android.R.id.content covers only the
        // content area. Each parent keeps its own overlay.
        ViewGroup parent = fullScreen
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        // Found by tag, so repeated calls on the same parent share one layer.
        ViewGroup root = parent.findViewWithTag(TAG);
        if (root == null) {
            root = new FrameLayout(activity);
            root.setTag(TAG);
            parent.addView(root, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return root;
    }
}
