package com.tordatec.baselibrary.applications;

import android.app.Application;
import android.content.Context;

import com.tordatec.gg.application.ApplicationLike_gg;
import com.tordatec.meimktds.application.ApplicationLike_Meimktds;

import app.init.AppCreateListener;
import app.init.InitTask;
import appstack.AppStack;
import base.RouterHelper;
import common.Preferences;
import screen.ScreenUtils;

/**
 * The manifest's Application: its onCreate body runs through the woven closure InitTask.
 */
public class BaseApplication extends Application {
    public static Context context;

    public static n9.a.a_2 onCreatePointcut;

    static {
        q9.b factory = new q9.b("BaseApplication.java", BaseApplication.class);
        onCreatePointcut = factory.f("method-execution", factory.e("1", "onCreate", "com.tordatec.baselibrary.applications.BaseApplication", "", "", "", "void"), 30);
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        n9.a joinPoint = q9.b.b(onCreatePointcut, this, this);
        try {
            new InitTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648).d();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    public static void onCreateBody(BaseApplication app, n9.a joinPoint) {
        context = app;
        ScreenUtils.screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        Preferences.init(app);
        RouterHelper.init(app);
        AppStack.init(app);
        AppCreateListener[] modules = {new ApplicationLike_Meimktds(), new ApplicationLike_gg()};
        for (AppCreateListener module : modules) {
            module.onCreate(app);
        }
    }
}
