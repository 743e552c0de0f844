/*
 * Attaches a dislike callback to a native ad, so that when the user picks a dislike reason the
 * ad's express view is detached from its parent. One shared instance comes from a holder class; it
 * keeps no per-ad state, so the same instance serves every ad.
 */
package com.tordatec.gg.csj.nativeExpressGGList;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

public class SetDislikeCallback implements LifecycleObserver {
    public static final SetDislikeCallback getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static final SetDislikeCallback instance = new SetDislikeCallback();

        public static SetDislikeCallback getInstance() {
            return instance;
        }
    }


    /**
     * 为广告设置dislike回调
     */
    public void bindDislike(Activity activity, GMNativeAd ad) {
        // Ads without dislike support get no callback, and the call then does nothing.
        if (ad.hasDislike()) {
            // 处理模版渲染Dislike
            GMDislikeCallback callback = new GMDislikeCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value) {
                    //用户选择不喜欢原因后，移除广告展示
                    View adView = ad.getExpressView();
                    // getExpressView can return null, in which case nothing is removed.
                    if (adView != null) {
                        UIUtils.removeFromParent(adView);
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRefuse() {

                }
            };

            ad.setDislikeCallback(activity, callback);
        }
    }
}
