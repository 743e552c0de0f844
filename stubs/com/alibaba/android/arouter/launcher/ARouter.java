// Stand-in for ARouter (the real one finds routes by scanning dex files): finds the manifest activity whose @Route path matches.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

public class ARouter {
    public static Context context;
    private static final ARouter instance = new ARouter();

    public static void init(Application application) {
        context = application;
    }

    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public static Class<?> find(Context ctx, String path) {
        try {
            ActivityInfo[] activities = ctx.getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities == null) {
                return null;
            }
            for (ActivityInfo info : activities) {
                Class<?> type = load(info.name);
                Route route = type == null ? null : type.getAnnotation(Route.class);
                if (route != null && route.path().equals(path)) {
                    return type;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
