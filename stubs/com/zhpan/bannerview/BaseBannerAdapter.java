// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview, not served on Maven Central).
package com.zhpan.bannerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the page view for one item of the pager's data.
 */
public abstract class BaseBannerAdapter<T> {

    public abstract View createPage(ViewGroup parent, T data, int position);
}
