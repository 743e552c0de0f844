/*
 * Inflates the banner page layout into a caller's container and returns the BannerViewPager inside
 * it; the container is cleared first and left invisible, so the caller has to make it visible once
 * the pager is set up.
 */
package bannerpage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.R;

public class BannerInflater {

    public final Activity activity;

    public BannerInflater(Activity activity) {
        this.activity = activity;
    }

    public static BannerInflater create(Activity activity) {
        return new BannerInflater(activity);
    }

    public BannerViewPager inflateBannerPager(ViewGroup container) {
        container.removeAllViews();
        container.setVisibility(View.INVISIBLE);
        // Inflated with no parent, so the layout root's own params are dropped; the MATCH_PARENT
        // params given to addView below take their place.
        View view = LayoutInflater.from(activity).inflate(R.layout.bannerviewpage_main, null);
        BannerViewPager bannerViewPager = view.findViewById(R.id.banner_view);
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return bannerViewPager;
    }
}
