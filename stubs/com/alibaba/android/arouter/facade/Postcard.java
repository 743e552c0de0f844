// Stand-in for ARouter's Postcard: a route path and the activity found for it.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class Postcard {
    private final String path;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Starts the activity whose @Route path matches; with none, reports the path lost. */
    public void navigation(Context context, NavigationCallback callback) {
        Context ctx = context == null ? ARouter.context : context;
        Class<?> destination = ARouter.find(ctx, path);
        if (destination == null) {
            if (callback != null) {
                callback.onLost(this);
            }
            return;
        }
        Intent intent = new Intent(ctx, destination);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
        if (callback != null) {
            callback.onArrival(this);
        }
    }
}
