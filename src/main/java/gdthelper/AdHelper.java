package gdthelper;

import android.widget.Toast;

import com.qq.e.comm.constants.LoadAdParams;
import com.tordatec.baselibrary.applications.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Request settings shared by the GDT ads.
 */
public class AdHelper {
    /**
     * Starts false; while false, BiddingHelper.reportBidding logs nothing.
     */
    public static boolean biddingMode = false;

    /** Tags the request with the scene it is made for. */
    public static LoadAdParams getLoadAdParams(String scene) {
        // The scene travels with the request as pass-through info under the key "scene"; a null
        // scene is stored as a null value, which HashMap allows.
        Map<String, String> info = new HashMap<>();
        info.put("scene", scene);
        LoadAdParams params = new LoadAdParams();
        params.setPassThroughInfo(info);
        return params;
    }

    public static boolean isBiddingMode() {
        return biddingMode;
    }

    /** Tells the user whether the loaded ad may still be shown. */
    public static void checkAdValid(boolean loaded, boolean valid, boolean isVideo) {
        String message;
        // Not loaded takes precedence, so valid is ignored until loaded is true; isVideo only
        // picks the expired message.
        if (!loaded) {
            message = "广告还未加载";
        } else if (valid) {
            message = "广告有效";
        } else {
            message = isVideo ? "视频广告已过期" : "广告已过期";
        }
        Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
