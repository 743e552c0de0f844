package gdthelper;

import android.util.Log;

import com.qq.e.ads.splash.SplashAD;

/**
 * Reports the bidding of a loaded splash ad.
 */
public class BiddingHelper {

    public static void reportBidding(SplashAD splashAD) {
        // Logs the ad's bidECPM only in bidding mode; otherwise does nothing.
        if (AdHelper.isBiddingMode()) {
            Log.d("BiddingHelper", "splash ad bid: " + splashAD.bidECPM);
        }
    }
}
