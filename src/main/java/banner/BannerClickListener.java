package banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zhpan.bannerview.BaseBannerAdapter;

import bean.NativeAdData;
import util.ExpressAdUtils;
import viewutil.ViewUtils;

/**
 * The banner pages over GlobalAd's banner list: each page is one ad's express view.
 */
public class BannerClickListener extends BaseBannerAdapter<NativeAdData> {
    /**
     * The activity every ad shown in this banner is bound to.
     */
    public final Activity activity;

    public BannerClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View createPage(ViewGroup parent, NativeAdData data, int position) {
        // An ad the exit dialog has taken stays there: its page, left from older data, is blank.
        if (data.isInUse()) {
            return new View(parent.getContext());
        }
        View adView = data.getNativeAd().getExpressView();
        // An ad view has one parent: it leaves the banner that showed it before.
        ViewUtils.removeFromParent(adView);
        // Bound each time a page is made, since the same ad view can move between screens'
        // banners.
        ExpressAdUtils.bindActivity(activity, data.getNativeAd());
        return adView;
    }
}
