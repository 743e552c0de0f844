// Stand-in for ARouter's NavigationCallback.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Has only onLost and onArrival, unlike ARouter's, which also declares onFound and onInterrupt.
 */
public interface NavigationCallback {
    void onLost(Postcard postcard);

    void onArrival(Postcard postcard);
}
