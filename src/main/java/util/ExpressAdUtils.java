package util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.tordatec.gg.csj.nativeExpressGGList.SetDislikeCallback;

import bean.NativeAdData;

public class ExpressAdUtils {

    /** Lets the ad's dislike remove it from the activity's screen. */
    public static void bindActivity(Activity activity, GMNativeAd ad) {
        SetDislikeCallback.getInstance().bindDislike(activity, ad);
    }

    /**
     * The ad's size {width, height} in pixels, scaled down with its aspect kept when it is wider
     * than the room the container has.
     */
    public static int[] getAdSize(ViewGroup container, NativeAdData nativeData) {
        float width = nativeData.getWidth();
        float height = nativeData.getHeight();
        int room = roomWidth(container);
        // With no known room (0) the ad keeps its own size. A 600 x 300 ad with 400 px of room
        // comes out 400 x 200.
        if (room > 0 && width > room) {
            // Height is scaled first, while width still holds the ad's own width.
            height = height * room / width;
            width = room;
        }
        // Casting drops the fraction, so 333.3 becomes 333.
        return new int[]{(int) width, (int) height};
    }

    /** Before layout, the first ancestor with a known width bounds the container. */
    private static int roomWidth(View view) {
        while (view != null) {
            // Width is 0 until laid out. Padding is taken off so the result is the room for
            // content.
            if (view.getWidth() > 0) {
                return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            }
            // Only an exact layout width counts here, since MATCH_PARENT and WRAP_CONTENT are
            // negative.
            if (view.getLayoutParams() != null && view.getLayoutParams().width > 0) {
                return view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight();
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        // No view up to the root has a width, so callers keep the ad's own size.
        return 0;
    }
}
