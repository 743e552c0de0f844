// Stand-in for the GroMore SDK's GMMediationAdSdk.
package com.bytedance.msdk.api.v2;

import android.content.Context;

public class GMMediationAdSdk {

    /** The placeholder ads need no permission. */
    public static void requestPermissionIfNecessary(Context context) {
    }
}
